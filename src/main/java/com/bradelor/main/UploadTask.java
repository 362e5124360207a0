package com.bradelor.main;

import java.io.File;

import org.androidannotations.api.BackgroundExecutor;

class UploadTask extends BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    private final File file;

    UploadTask(UserInfoActivity_ activity, String id, int delay, String serial, File file) {
        super(id, delay, serial);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void execute() {
        try {
            UserInfoActivity_.callSuperHandleUploadResult(activity, file);
        } catch (Throwable e) {
            // Any Throwable from handleUploadResult goes to the default uncaught-exception handler
            // of the current thread instead of being swallowed.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
