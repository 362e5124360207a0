/*
 * Base activity for screens that make network calls. After the parent has loaded the current user,
 * onCreate builds a Volley request queue and a loading dialog that neither the back key nor an
 * outside touch can cancel. onDestroy dismisses the dialog, cancels requests tagged with className
 * and stops the queue. finish always plays the in-from-bottom, out-to-top transition.
 */
package com.bradelor.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.main.R;

public class NetWorkActivity extends LoginValidationActivity {

    protected RequestQueue requestQueue = null;
    public LoadingDialog loadingDialog;

    protected void setImmersive() {
        int version = Build.VERSION.SDK_INT;
        // Below API 16 the window's fullscreen flag is used; from 16 on, the decor view's system
        // UI visibility hides the status bar instead.
        if (version < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOption = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOption);
        }
    }

    @Override
    public void finish() {
        overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestQueue = Volley.newRequestQueue(this);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismissing keeps the dialog window from outliving the activity. Requests tagged with
     * className are cancelled, then the queue stops and its threads end.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
        
        if (requestQueue != null) {
            requestQueue.cancelAll(className);
            requestQueue.stop();
        }
    }
}
