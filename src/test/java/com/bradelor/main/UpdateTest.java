package com.bradelor.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bradelor.ServerTestBase;
import com.bradelor.service.ApkLoadHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The version check when the main tab opens, and the download of a newer version.
 */
public class UpdateTest extends ServerTestBase {

    static final String PHONE = "13200000001";

    @Before
    public void signIn() {
        signedInMember(PHONE, "abc123");
    }

    MainTabActivity_ openMainTab() {
        MainTabActivity_ main = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
        waitUntil("the version check", () -> main.apkServer != null);
        return main;
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        server.publishVersion(1);
        MainTabActivity_ main = openMainTab();
        // Passes if there is no dialog, if the latest one is not an AlertDialog, or if it is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Runs the service the app started, as the system would. onStartCommand is called directly: the
     * controller's startCommand idles the main looper, which could already run the app's finish
     * receiver (deleting a foreign file) before the test reads the download.
     */
    static File runStartedService() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkLoadHelper.class.getName(), intent.getComponent().getClassName());
        // Flags 0 and start id 1; the service is created but never started through the controller.
        Robolectric.buildService(ApkLoadHelper.class, intent).create().get().onStartCommand(intent, 0, 1);
        // The service intent names its target file in the "file" extra, so this is where the
        // download lands.
        return new File(intent.getStringExtra("file"));
    }

    static boolean broadcastSent(String action) {
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newerVersionIsDownloadedAndAForeignFileIsNotInstalled() throws Exception {
        MainTabActivity_ main = openMainTab();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, which includes starting the download service.
        ShadowLooper.idleMainLooper();
        File apk = runStartedService();

        long deadline = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the finish broadcast without idling the main looper. The app's
        // receiver has therefore not run yet, and the file still holds the bytes that the next
        // line compares.
        while (!broadcastSent(ApkLoadHelper.ACTION_FINISH) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertArrayEquals(server.files.get("/files/app/update.apk"), Files.readAllBytes(apk.toPath()));

        // This idle lets the finish receiver run. For this file the test expects it to delete the
        // download, show the failure toast and start no install activity.
        ShadowLooper.idleMainLooper();
        assertFalse(apk.exists());
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedDownloadShowsTheErrorToast() throws Exception {
        MainTabActivity_ main = openMainTab();
        // With the file gone, the server answers the download with 404.
        server.files.remove("/files/app/update.apk");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        File apk = runStartedService();
        // The failure toast arrives asynchronously, so the test polls for it before checking that
        // no file is left behind.
        waitUntil("the error", () -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apk.exists());
    }
}
