/*
 * Compares a server-reported APK version with the installed one, offers an update, runs the
 * download through the ApkLoadHelper service, and installs the result. setApkInfo is the entry
 * point. A newer version shows the update dialog, and its update button (ApkUpdateClickListener)
 * opens the progress dialog, registers ApkDownLoadBroadcast and starts the service with
 * buildStartIntent. The receiver turns progress, finish and error broadcasts into calls back on
 * this object. A tapped finish notification comes back as a fourth broadcast that triggers
 * installation. The listeners and receiver share the activity, apkInfo and progressDialog fields.
 */
package com.bradelor.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.bradelor.util.StorageUtils;
import com.bradelor.dto.ApkInfo;
import com.bradelor.main.R;
import com.bradelor.service.ApkLoadHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ApkLoadServer {
    /**
     * Set only by setApkInfo; buildStartIntent sends it to the service under the "object" extra.
     */
    ApkInfo apkInfo;
    /**
     * Replaced on every registerDownloadReceiver call.
     */
    ApkDownLoadBroadcast downloadReceiver;
    /**
     * ApkCancelClickListener and the receiver reach this server's dialog; each
     * showProgressDialog call replaces it.
     */
    ProgressDialog progressDialog;
    /**
     * Context for dialogs, toasts, the package manager and receiver registration; the listeners
     * and receiver read it directly.
     */
    Activity activity;

    public ApkLoadServer(Activity activity) {
        this.activity = activity;
    }

    /**
     * A file that fails the signature check is deleted and a failure toast is shown instead of
     * launching the installer.
     */
    private void installApk(String path) {
        File apkFile = new File(path);
        if (!isSignedByInstalledPackage(apkFile)) {
            apkFile.delete();
            Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read access goes to everyone, not just the owner, so the installer can open the file
        // even when getApkPath falls back to the app's private cache directory.
        apkFile.setReadable(true, false);
        Uri uri = Uri.fromFile(apkFile);
        // ACTION_VIEW with the package-archive MIME type hands the file URI to the system
        // installer in a new task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Accepts the archive only if it parses, declares this app's package name, and carries a
     * signature array equal in count, order and content to the installed app's non-empty one. For
     * example, installed [A] and archive [A] passes, while archive [A, B] or an archive with no
     * signatures fails.
     */
    private boolean isSignedByInstalledPackage(File apkFile) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // An unresolvable own package counts as a failed check.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The negative button has no listener, so it and the back key only close the dialog.
     */
    private void showUpdateDialog() {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.apk_update)
                .setPositiveButton("更新", new ApkUpdateClickListener(this))
                .setNegativeButton("暂不更新", null)
                .setCancelable(true).show();
    }

    /**
     * A new receiver on the activity covers all four download actions; the old field value is
     * overwritten on each call.
     */
    final void registerDownloadReceiver() {
        downloadReceiver = new ApkDownLoadBroadcast(this);
        IntentFilter intentFilter = new IntentFilter("com.bradelor.main.apk_download_finish");
        intentFilter.addAction("com.bradelor.main.apk_download_update");
        intentFilter.addAction("com.bradelor.main.apk_download_error");
        intentFilter.addAction("com.bradelor.main.apk_download_notification");
        activity.registerReceiver(downloadReceiver, intentFilter);
    }

    private boolean hasNewVersion() {
        // Strictly greater: reported 12 against installed 11 is true, and 11 against 11 is false;
        // a null apkInfo is false.
        return apkInfo != null && apkInfo.version > getVersionCode();
    }

    private Intent newHelperIntent() {
        return new Intent(activity, ApkLoadHelper.class);
    }

    /**
     * The version info goes under "object" and the target path under "file", the same path the
     * receiver later installs from.
     */
    final Intent buildStartIntent() {
        Intent intent = newHelperIntent();
        intent.setAction("ACTION_START");
        intent.putExtra("object", apkInfo);
        intent.putExtra("file", getApkPath());
        return intent;
    }

    /**
     * Flags are 0, so no signatures are loaded; returns null after printing the trace if the name
     * is not found.
     */
    private PackageInfo getOwnPackageInfo() {
        String pName = activity.getPackageName();
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(pName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo;
    }

    /**
     * Recomputed through StorageUtils on every call, so the directory follows the storage state
     * and permission at the time of the call.
     */
    final String getApkPath() {
        return new File(StorageUtils.getExternalOrCacheDir(activity, "chob"), "qujianzhi.apk")
                .getAbsolutePath();
    }

    /**
     * getOwnPackageInfo returns null only if this app's own package is not found.
     */
    public int getVersionCode() {
        return getOwnPackageInfo().versionCode;
    }

    /**
     * Each call builds a new dialog. Back and outside touches can't close it, only its button or
     * dismissProgress can. With a maximum of 100, progress values are read on a 0 to 100 scale,
     * starting at cacheSize.
     */
    void showProgressDialog(int cacheSize) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading_please));
        progressDialog.setButton(activity.getResources().getString(R.string.background_update), new ApkCancelClickListener(this));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(cacheSize);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void startDownloadService(Intent intent) {
        activity.startService(intent);
    }

    public void setApkInfo(ApkInfo apkInfo) {
        this.apkInfo = apkInfo;
        if (hasNewVersion()) {
            showUpdateDialog();
        }
    }

    public void updateProgress(int cacheSize) {
        // Values of 0 or below are ignored, so a broadcast missing its progress extra (which
        // defaults to 0) leaves the bar unchanged; the null check covers updates before any dialog
        // exists.
        if (progressDialog != null && cacheSize > 0) {
            progressDialog.setProgress(cacheSize);
        }
    }

    public boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void dismissProgress() {
        // Null-safe, since an error or finish can arrive when no dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showDownloadFinishNotification() {
        Intent intent = new Intent("com.bradelor.main.apk_download_notification");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent; the fixed id
        // 1001 replaces any earlier notification, and auto-cancel removes it on tap.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(1001, new Notification.Builder(activity)
                .setContentIntent(pendingIntent)
                .setContentTitle(activity.getString(R.string.application_update))
                .setContentText(activity.getString(R.string.software_finish_short_tip))
                .setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true).build());
    }

    /**
     * Routes each received action to the server; actions outside the four registered ones do
     * nothing.
     */
    public static class ApkDownLoadBroadcast extends BroadcastReceiver {
        final ApkLoadServer server;

        public ApkDownLoadBroadcast(ApkLoadServer server) {
           this.server=server;
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.bradelor.main.apk_download_update".equals(action)) {
                // Reads progress from the "agr0" extra, with 0 when absent.
                int cacheSize = intent.getIntExtra("agr0", 0);
                server.updateProgress(cacheSize);
                //更新下载进度
            }
            //下载完成后安装apk
            else if ("com.bradelor.main.apk_download_finish".equals(action)) {
                // The progress dialog closes first, then the notification is posted before
                // installing, so tapping it later can retry the install.
                server.dismissProgress();
                server.showDownloadFinishNotification();
                server.installApk(server.getApkPath());
            } else if ("com.bradelor.main.apk_download_notification".equals(action)) {
                server.installApk(server.getApkPath());
            } else if ("com.bradelor.main.apk_download_error".equals(action)) {
                // The toast uses the receiver's context, and only while the server still holds an
                // activity.
                if(server.activity!=null){
                Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                }
                server.dismissProgress();
            }

        }

    }
}
