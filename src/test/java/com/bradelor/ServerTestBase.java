/*
 * Adds a fresh BackendServer for each test, with its base URL published as a system property and
 * removed afterwards. Helpers pump the main looper until asynchronous work finishes, and create
 * accounts by calling the server directly instead of going through screens.
 */
package com.bradelor;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bradelor.api.ApiUrls;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Runs the backend stand-in beside the app, which finds it through ApiUrls' setting.
 */
public abstract class ServerTestBase extends AppTestBase {

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.startDefault();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test from reaching this stopped server's address.
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    /** Runs the main looper until the condition holds, as the app waits for the server. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Ten-second limit. The looper is idled before each check so posted callbacks run. The
        // condition is checked before the deadline, so a success at the last moment still passes.
        // The 20 ms sleep lets background threads make progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Intent waitForNextActivity(Activity activity) {
        // A one-element array lets the lambda hand the intent out. getNextStartedActivity removes
        // the intent from the queue, so each call returns the next activity started.
        final Intent[] next = new Intent[1];
        waitUntil("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** An account on the stand-in, made by the test's own calls to it. */
    protected void registerOnServer(String telephone, String password) {
        // The captcha request must come first: lastCode reads the code the server issued for
        // category 0, and it is null before that.
        server.answer("captcha", params(telephone, "category", "0"));
        server.answer("QuickRegistration", params(telephone, "password", password, "identify",
                server.lastCode(telephone, "0")));
    }

    /** An account with a complete profile on the stand-in and in the app's database, logged in. */
    protected void signedInMember(String telephone, String password) {
        registerOnServer(telephone, password);
        server.answer("MyResume", params(telephone, "name", "测试用户", "sex", "男", "birthday", "1995-05-01"));
        Member member = new Member();
        member.setName("测试用户");
        member.setSex("男");
        member.setBirthday("1995-05-01");
        UserDBHelper users = UserDBHelper.getInstance(RuntimeEnvironment.getApplication());
        // Saved with the current time as its login time and then marked logged in, next to the
        // same profile the server holds.
        users.save(new User(telephone, password, System.currentTimeMillis(), false));
        MemberDBHelper.getInstance(RuntimeEnvironment.getApplication()).saveMember(telephone, member);
        users.login(telephone);
    }

    protected static java.util.Map<String, String> params(String telephone, String... pairs) {
        java.util.Map<String, String> map = ApiUrls.createTelephoneParams(telephone);
        // Keys and values alternate after the telephone parameters, so params(t, "category", "0")
        // adds category=0; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
