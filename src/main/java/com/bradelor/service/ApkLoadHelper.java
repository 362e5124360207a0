/*
 * Downloads one file over HTTP on a background thread inside a Service and reports progress by
 * broadcast. onStartCommand starts a thread only while state is FINISH; that thread runs download,
 * sets state back to FINISH and stops the service. download streams the body into the file and
 * ends with ACTION_FINISH, or deletes the file and sends ACTION_ERROR.
 */
package com.bradelor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bradelor.dto.ApkInfo;
import com.bradelor.model.DownloadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包：ACTION_START带着ApkInfo(object)和目标路径(file)，
 * 下载进度、完成和失败都以广播通知ApkLoadServer
 */
public class ApkLoadHelper extends Service {

    public static final String ACTION_START = "ACTION_START";
    public static final String ACTION_UPDATE = "com.bradelor.main.apk_download_update";
    public static final String ACTION_FINISH = "com.bradelor.main.apk_download_finish";
    public static final String ACTION_ERROR = "com.bradelor.main.apk_download_error";

    /**
     * FINISH means idle. A start request is honored only in this state, so a second start while a
     * download runs is dropped, not queued.
     */
    DownloadState state = DownloadState.FINISH;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction()) && state == DownloadState.FINISH) {
            final ApkInfo apkInfo = (ApkInfo) intent.getSerializableExtra("object");
            final String path = intent.getStringExtra("file");
            state = DownloadState.START;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(apkInfo, path);
                    state = DownloadState.FINISH;
                    stopSelf();
                }
            }).start();
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so an
        // interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    void download(ApkInfo apkInfo, String path) {
        File file = new File(path);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(apkInfo.url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when no length is sent; percent then stays 0 and no
            // ACTION_UPDATE is ever sent.
            long total = conn.getContentLength();
            long loaded = 0;
            int lastPercent = 0;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                state = DownloadState.LOADING;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    // Example: total 2,000,000 and loaded 1,000,000 give 50. loaded is a long, so
                    // loaded * 100 does not overflow on large files.
                    int percent = total > 0 ? (int) (loaded * 100 / total) : 0;
                    // Sends one broadcast for each new whole percent, not one for each read.
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        sendBroadcast(new Intent(ACTION_UPDATE).putExtra("agr0", percent));
                    }
                }
            } finally {
                // The file and connection are released even when a read or write throws; the
                // exception then reaches the catch below.
                out.close();
                in.close();
                conn.disconnect();
            }
            sendBroadcast(new Intent(ACTION_FINISH));
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial file, so a failed download leaves no file at path.
            file.delete();
            sendBroadcast(new Intent(ACTION_ERROR));
        }
    }
}
