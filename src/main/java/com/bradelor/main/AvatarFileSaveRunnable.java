package com.bradelor.main;

import java.io.File;

/**
 * Runs the activity's uploadAvatar for the given file through callSuperUploadAvatar.
 */
class AvatarFileSaveRunnable implements Runnable {
    final UserInfoActivity_ activity;
    private final File file;

    AvatarFileSaveRunnable(UserInfoActivity_ activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        UserInfoActivity_.callSuperUploadAvatar(activity, file);
    }
}
