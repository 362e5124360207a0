/*
 * Drives the main tab screen under Robolectric against the test server. Before each test a member
 * is signed in, the screen is built and set up, and the test waits until all three tab fragments
 * are attached. Tests click the tab buttons and check which fragment view is visible, and dispatch
 * back keys to check the return-to-first-tab and press-twice-to-exit rules. They count Volley
 * network dispatcher threads before and after destroying the screen. They also follow the My and
 * Messages tabs into password change, logout and feedback, then check toasts, started intents, the
 * local user database and what the server recorded. The mainScreen controller and its main
 * activity are rebuilt in openMainTab and shared by each test.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bradelor.ServerTestBase;
import com.bradelor.db.UserDBHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main tabs and the account jobs reached from them: change password, logout, feedback.
 */
public class MainTabTest extends ServerTestBase {

    /**
     * Phone number of the member signed in for every test; the server login check in the password
     * test reuses it.
     */
    static final String PHONE = "13700000001";
    /**
     * Kept besides main so the thread test can drive the lifecycle on to destroy.
     */
    org.robolectric.android.controller.ActivityController<MainTabActivity_> mainScreen;
    MainTabActivity_ main;

    @Before
    public void openMainTab() {
        signedInMember(PHONE, "abc123");
        // setup() runs the activity through create, start and resume, so its views and tab buttons
        // exist when the test continues.
        mainScreen = Robolectric.buildActivity(MainTabActivity_.class).setup();
        main = mainScreen.get();
        // Fragments are looked up by tag, so all three must be attached first; the null check
        // keeps size() from being called on a missing list.
        waitUntil("the tab fragments", () -> main.getSupportFragmentManager().getFragments() != null
                && main.getSupportFragmentManager().getFragments().size() == 3);
    }

    /**
     * Throws NullPointerException when no fragment has the tag or its view is not created yet, so
     * call it only after the wait in openMainTab.
     */
    View fragmentView(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void tabsSwitchAndBackReturnsToFirstThenExits() {
        // Switching tabs hides the other fragments' views with GONE rather than removing them, so
        // each can still be looked up and checked.
        main.findViewById(R.id.ft_msg).performClick();
        assertEquals(View.VISIBLE, fragmentView("fragment2").getVisibility());
        assertEquals(View.GONE, fragmentView("fragment1").getVisibility());
        main.findViewById(R.id.ft_my).performClick();
        assertEquals(View.VISIBLE, fragmentView("fragment3").getVisibility());
        // Volume keys are the system's; the tab stays.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(View.VISIBLE, fragmentView("fragment3").getVisibility());

        // From a tab other than the first, back only returns to fragment1 and leaves the activity
        // running.
        pressBack();
        assertEquals(View.VISIBLE, fragmentView("fragment1").getVisibility());
        assertFalse(main.isFinishing());

        // On the first tab one back press only shows the press-again toast; the next one finishes
        // the activity.
        pressBack();
        assertEquals(main.getString(R.string.again_press_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack();
        assertTrue(main.isFinishing());
    }

    /**
     * Counts every NetworkDispatcher thread in the JVM, not just this screen's, so tests compare
     * it against a baseline instead of an absolute number.
     */
    static long networkThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof com.android.volley.NetworkDispatcher).count();
    }

    @Test
    public void closingTheMainTabEndsTheNetworkThreadsOfItAndItsTabs() {
        long open = networkThreads();
        // Destroying the screen is what must stop its queues; 16 is four queues times four
        // dispatchers, and using <= instead of == lets unrelated dispatchers end too without
        // failing.
        mainScreen.pause().stop().destroy();
        // Four dispatchers each for the screen's queue and its three tabs' queues.
        waitUntil("the threads to end", () -> networkThreads() <= open - 16);
    }

    /**
     * A full press, down then up, as a hardware key delivers it.
     */
    void pressBack() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void changePasswordLogsOutToLogin() {
        main.findViewById(R.id.ft_my).performClick();
        fragmentView("fragment3").findViewById(R.id.my_modify_pwd_lt).performClick();
        // The started intent is passed to the new screen so anything it carries reaches
        // ModifyPwdActivity_.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModifyPwdActivity_ modify = Robolectric.buildActivity(ModifyPwdActivity_.class, intent).setup().get();
        ((TextView) modify.findViewById(R.id.user_password)).setText("xyz789");
        ((TextView) modify.findViewById(R.id.user_confirm_password)).setText("xyz789");
        // header_action is the screen's submit action here.
        modify.findViewById(R.id.header_action).performClick();

        // The change is asynchronous; the screen finishing marks success, and the toast asks the
        // user to log in again.
        waitUntil("the password change", () -> modify.isFinishing());
        assertEquals("修改密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the change the main screen is also closed, login is started and the stored
        // last-login user is cleared.
        waitUntil("the logout", () -> main.isFinishing());
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserDBHelper.getInstance(main).getLastLoginUser());
        // Logging in on the server with the new password shows it was stored there; errorcode 0 in
        // the JSON answer is the success case.
        assertTrue(server.answer("login", params(PHONE, "password", "xyz789")).contains("\"errorcode\":0"));
        // The new password must not appear in the server's access log.
        assertFalse(server.accessLog.toString().contains("xyz789"));
    }

    @Test
    public void changePasswordChecksItsForm() {
        main.findViewById(R.id.ft_my).performClick();
        fragmentView("fragment3").findViewById(R.id.my_modify_pwd_lt).performClick();
        ModifyPwdActivity_ modify = Robolectric.buildActivity(ModifyPwdActivity_.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // With both fields empty, the first rule hit is the 6 to 10 character length.
        modify.findViewById(R.id.header_action).performClick();
        assertEquals("密码长度为6~10个字符", ShadowToast.getTextOfLatestToast());
        ((TextView) modify.findViewById(R.id.user_password)).setText("xyz789");
        ((TextView) modify.findViewById(R.id.user_confirm_password)).setText("xyz780");
        // "xyz789" and "xyz780" both pass the length rule but differ, so the mismatch message
        // shows and the screen stays open.
        modify.findViewById(R.id.header_action).performClick();
        assertEquals("确认密码和重设密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void logoutAsksThenOpensLogin() {
        main.findViewById(R.id.ft_my).performClick();
        fragmentView("fragment3").findViewById(R.id.user_logout).performClick();
        // The logout row only opens a confirmation dialog; its positive button performs the
        // logout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the logout", () -> main.isFinishing());
        assertEquals(LoginActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserDBHelper.getInstance(main).getLastLoginUser());
    }

    @Test
    public void feedbackIsSentFromTheMessagesTab() {
        main.findViewById(R.id.ft_msg).performClick();
        fragmentView("fragment2").findViewById(R.id.msg_feedback).performClick();
        FeedbackActivity_ feedback = Robolectric.buildActivity(FeedbackActivity_.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // With no text, the not-filled-in toast shows and nothing is sent.
        feedback.findViewById(R.id.header_action).performClick();
        assertEquals("您还没有填写你宝贵的意见", ShadowToast.getTextOfLatestToast());

        ((TextView) feedback.findViewById(R.id.feedback_text)).setText("希望多推送周末的兼职");
        feedback.findViewById(R.id.header_action).performClick();
        waitUntil("the thanks", () -> feedback.isFinishing());
        assertEquals("感谢你提供的宝贵意见", ShadowToast.getTextOfLatestToast());
        // Each server feedback entry is an array whose index 1 holds the text.
        assertEquals("希望多推送周末的兼职", server.feedbacks.get(0)[1]);
    }
}
