package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the JPush client SDK, which no registry serves. It keeps the push state and the
 * alias in memory and delivers nothing: the push service's part (the broadcasts that the manifest
 * registers the app's receiver for) is played by a test or the start run.
 */
public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    static boolean initialized;
    static boolean stopped;
    static String alias;

    public static void init(Context context) {
        initialized = true;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /** Sets the alias and answers the callback with code 0, as the service does on success. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Answers at once, on the caller's thread, always with code 0. The JPush SDK answers
        // asynchronously and can report failure codes.
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
