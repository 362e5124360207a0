/*
 * Screen measurements: the top inset of the visible window frame, full display metrics, and
 * display width in pixels.
 */
package com.bradelor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {
        public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        // The top of the visible display frame sits below the status bar, so its top coordinate is
        // used as that bar's height; it depends on the window's current layout.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

     public static DisplayMetrics getDisplayMetrics(Context ctx) {
        // The metrics come from the default display of the context's window manager.
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    //获得屏幕宽度
    public static int getScreenWidth(Context context){
        // Same lookup as getDisplayMetrics, returning only the pixel width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
