/*
 * Picks storage directories, preferring external storage and falling back to the app's internal
 * cache.
 */
package com.bradelor.util;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    public static File getExternalOrCacheDir(Context context,String path) {
        File sdCardCacheDir = null;
        // The external subdirectory is chosen only when storage is mounted and write permission is
        // granted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())&&Permissions.hasPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            sdCardCacheDir = new File(Environment.getExternalStorageDirectory(), path);
        }
        // Because && binds tighter than ||, the fallback applies when no external directory was
        // chosen, or when it is missing and mkdirs fails.
        if(sdCardCacheDir==null||!sdCardCacheDir.exists()&&!sdCardCacheDir.mkdirs()){
            sdCardCacheDir=context.getCacheDir();
        }
        return sdCardCacheDir;
    }

    public static File getCacheDirectory(Context context, String dir) {
        File appCacheDir = null;
        // Both branches give the same subdirectory of the internal cache, so the permission check
        // does not change the result.
        if (Permissions.hasPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            appCacheDir = new File(context.getCacheDir(), dir);
        }
        if (appCacheDir == null) {
            // Without the storage permission the same internal cache subdirectory serves.
            appCacheDir = new File(context.getCacheDir(), dir);
        }
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        return appCacheDir;
    }
}
