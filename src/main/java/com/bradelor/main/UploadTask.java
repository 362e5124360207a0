package com.bradelor.main;

import java.io.File;

import org.androidannotations.api.BackgroundExecutor;

class UploadTask extends BackgroundExecutor.Task {
    final UserInfoActivity_ activity;
    private final File file;

    UploadTask(UserInfoActivity_ activity, String str, int i, String str2, File file) {
        super(str, i, str2);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void execute() {
        try {
            UserInfoActivity_.callSuperHandleUploadResult(activity, file);
        } catch (Throwable e) {
            // Any Throwable from uploadAvatar goes to the default uncaught-exception handler of
            // the current thread instead of being swallowed.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
