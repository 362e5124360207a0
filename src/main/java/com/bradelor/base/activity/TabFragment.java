package com.bradelor.base.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bradelor.dialog.LoadingDialog;
import com.bradelor.db.MyPrefs_;
import com.bradelor.dto.Result;
import com.bradelor.entity.User;
import com.bradelor.main.MainTabActivity;

public class TabFragment extends Fragment {

    public String className = null;
    public MainTabActivity activity = null;
    public User user = null;
    protected RequestQueue requestQueue = null;
    public LoadingDialog loadingDialog = null;

    protected MyPrefs_ prefs;

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The host must be a MainTabActivity or the cast throws ClassCastException. Each attach builds
     * a new request queue and loading dialog.
     */
    @Override
    public void onAttach(Activity hostActivity) {
        this.activity = (MainTabActivity) hostActivity;
        setUser(activity.getCurrentUser());

        requestQueue = Volley.newRequestQueue(activity);
        className = this.getClass().getSimpleName();

        loadingDialog = new LoadingDialog(hostActivity);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        super.onAttach(hostActivity);
    }

    /**
     * Cancels only requests tagged with className, and dismisses the dialog so it does not outlive
     * the view. The queue itself lives until detach.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (requestQueue != null) {
            requestQueue.cancelAll(className);
        }
    }

    /**
     * The queue made at attach stops here, so its threads end.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Parses a server reply: success is errorcode 0, message the errormsg.
     */
    protected Result prepareResult(String response) {
        Result result = JSON.parseObject(response, Result.class);
        result.success = result.head.errorcode == 0;
        result.message = result.head.errormsg;
        return result;
    }
}
