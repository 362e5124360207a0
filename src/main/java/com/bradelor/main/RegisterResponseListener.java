/*
 * Receives the registration reply and provides the steps its RegisterLoginResultCallback runs.
 * onRegisterResponse closes the loading dialog and hands the JSON to ServiceHelper. On success the
 * callback calls saveUser and then openBasicInfoSetting with the telephone and password captured
 * here.
 */
package com.bradelor.main;

import android.content.Intent;

import com.android.volley.Response;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.User;
import com.bradelor.service.ServiceHelper;

class RegisterResponseListener implements Response.Listener<String> {

    final RegisterActivity activity;

    private final String telephone;

    private final String password;

    RegisterResponseListener(RegisterActivity activity, String telephone, String password) {
        this.activity = activity;
        this.telephone = telephone;
        this.password = password;
    }

    /**
     * Stores the account as the last one logged in, stamped with the current time.
     */
    final void saveUser(String telephone, String password) {
        User user = new User();
        user.setPassword(password);
        user.setIsLastLogin(true);
        user.setLastLoginTime(System.currentTimeMillis());
        user.setTelephone(telephone);
        UserDBHelper.getInstance(this.activity).save(user);
    }

    final void openBasicInfoSetting(String telephone) {
        // The telephone extra tells the basic-info screen which account it is filling. Finishing
        // afterward removes the register screen, so Back does not return to it.
        Intent intent = BasicInfoSettingActivity_.intent(this.activity).get();
        intent.putExtra("telephone", telephone);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onResponse(String json) {
        onRegisterResponse(json);
    }

    public void onRegisterResponse(String json) {
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleResponse(this.activity.activity, json, new RegisterLoginResultCallback(this,
                this.telephone, this.password));
    }

}
