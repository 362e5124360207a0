/*
 * Extends ChobApplication by storing the running instance in a private static field and running an
 * empty initialize hook, both before the parent's onCreate.
 */
package com.bradelor.app;

public final class ChobApplication_
    extends ChobApplication
{

    private static ChobApplication instance;

    private void initialize() {
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so the instance exists before JPush is initialized.
        ChobApplication_.instance = this;
        initialize();
        super.onCreate();
    }

}
