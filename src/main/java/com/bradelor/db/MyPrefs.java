/*
 * Six preference entries; MyPrefs_ exposes an accessor for each under the same name.
 */
package com.bradelor.db;

/**
 * SharedPreferences 定义
 */
public interface MyPrefs {
    boolean autoLogin();

    String jobType();

    boolean isFistInstall();

    long intervalTime_msg();

    long intervalTime_chat();

    boolean isShowedresumeTips();


}
