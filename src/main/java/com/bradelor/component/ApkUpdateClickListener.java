/*
 * Starts an update download when the dialog's update button is pressed, provided external storage
 * is mounted.
 */
package com.bradelor.component;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class ApkUpdateClickListener implements DialogInterface.OnClickListener {
    final ApkLoadServer server;

    ApkUpdateClickListener(ApkLoadServer server) {
        this.server = server;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!server.isSdCardMounted()) {
            Toast.makeText(server.activity, "无法完成下载，请检查内卡是否可用", Toast.LENGTH_SHORT).show();
        } else {
            // Any APK left at the target path from an earlier run is removed first.
            File file = new File(server.getApkPath());
            if (file.exists()) file.delete();
            server.showProgressDialog(0);
            // The receiver is registered before the service starts, so early progress or finish
            // broadcasts are not missed.
            server.registerDownloadReceiver();
            Intent intent = server.buildStartIntent();
            server.startDownloadService(intent);
        }
    }
}
