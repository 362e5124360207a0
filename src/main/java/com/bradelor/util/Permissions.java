/*
 * Permission check that is true if this app, or a caller in an ongoing IPC, holds the permission.
 */
package com.bradelor.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 权限工具类
 */
public class Permissions {
    /**
     * 是否有指定权限
     * @param permission 权限
     */
    public static boolean hasPermission(Context context,String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
