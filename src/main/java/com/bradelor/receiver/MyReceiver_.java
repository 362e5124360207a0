/*
 * Dispatches push-service broadcasts to the matching receive method of MyReceiver by comparing the
 * intent action with the constant action strings, returning after the first match. Before dispatch
 * it creates the preferences object that MyReceiver needs for its marker times. Each branch that
 * reads extras substitutes an empty Bundle when the intent has none, so the handler receives the
 * default value for the key instead of failing.
 */
package com.bradelor.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bradelor.db.MyPrefs_;

public final class MyReceiver_ extends MyReceiver {

    private void init_(Context context) {
        myPrefs = new MyPrefs_(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // myPrefs must be set before any receive method runs, because the chat and system-message
        // paths read and write it. A fresh preferences object is created on every broadcast.
        init_(context);
        super.onReceive(context, intent);
        String action = intent.getAction();

        if (ACTIONS_RECEIVE_CUSTOM_MESSAGE.equals(action)) {
            Bundle extras = ((intent.getExtras() != null) ? intent.getExtras()
                    : new Bundle());
            // A missing message extra yields null, which receiveCustomMessage ignores.
            String message = extras.getString(CN_JPUSH_ANDROID_MESSAGE_EXTRA);
            this.receiveCustomMessage(context, message);
            return;
        }

        if (ACTIONS_RECEIVE_OPEN_NOTICE.equals(action)) {
            this.receiveOpenNotice(context);
            return;
        }
        if (ACTIONS_RECEIVE_CALL_BACK.equals(action)) {
            Bundle extras = ((intent.getExtras() != null) ? intent.getExtras()
                    : new Bundle());
            String json = extras.getString(CN_JPUSH_ANDROID_EXTRA);
            this.receiveCallBack(context, json);
            return;
        }

        if (ACTIONS_RECEIVE_NOTICE.equals(action)) {
            Bundle extras = ((intent.getExtras() != null) ? intent.getExtras()
                    : new Bundle());
            String title = extras
                    .getString(CN_JPUSH_ANDROID_NOTIFICATIONID_EXTRA);
            this.receiveNotice(context, title);
            return;
        }

        if (ACTIONS_RECEIVE_REGISTRATION_ID.equals(action)) {
            Bundle extras = ((intent.getExtras() != null) ? intent.getExtras()
                    : new Bundle());
            // A missing registration extra arrives as 0, and a missing connection extra in the
            // next branch arrives as false.
            int registrationId = extras
                    .getInt(CN_JPUSH_ANDROID_REGISTRATIONID_EXTRA);
            this.receiveRegistrationId(context, registrationId);
            return;
        }

        if (ACTIONS_RECEIVE_CONNECTION_CHANGE.equals(action)) {
            Bundle extras = ((intent.getExtras() != null) ? intent.getExtras()
                    : new Bundle());
            boolean isConnectionChange = extras
                    .getBoolean(CN_JPUSH_ANDROID_CONNECTIONCHANGE_EXTRA);
            this.receiveConnectionChange(context, isConnectionChange);
            return;
        }

    }

    /**
     * These action and extra names must match the strings the push library broadcasts. An action
     * not listed here falls through every branch and gets no handling beyond super.onReceive.
     */
    public static final String ACTIONS_RECEIVE_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";

    public static final String ACTIONS_RECEIVE_NOTICE = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    public static final String ACTIONS_RECEIVE_OPEN_NOTICE = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String ACTIONS_RECEIVE_CALL_BACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";

    public static final String ACTIONS_RECEIVE_CUSTOM_MESSAGE = "cn.jpush.android.intent.MESSAGE_RECEIVED";

    public static final String ACTIONS_RECEIVE_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String CN_JPUSH_ANDROID_REGISTRATIONID_EXTRA = "cn.jpush.android.REGISTRATION_ID";

    public static final String CN_JPUSH_ANDROID_EXTRA = "cn.jpush.android.EXTRA";

    public static final String CN_JPUSH_ANDROID_MESSAGE_EXTRA = "cn.jpush.android.MESSAGE";

    public static final String CN_JPUSH_ANDROID_NOTIFICATIONID_EXTRA = "cn.jpush.android.NOTIFICATION_ID";

    public static final String CN_JPUSH_ANDROID_CONNECTIONCHANGE_EXTRA = "cn.jpush.android.CONNECTION_CHANGE";

}
