/*
 * Drives the launch path under Robolectric. On a first launch the guide shows its pages, and the
 * last page's button opens login. On later launches the guide hands straight on to the start
 * screen, which picks login, basic info or the main tab from the stored user and member.
 * saveLoggedInMember writes both records the way a login does. routeFromLauncher then clears the
 * first-install flag, follows the guide into the start screen and polls for the start screen's
 * next activity. lastRoute is static state that only routeFromLauncher sets, so it holds just the
 * most recent route.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bradelor.AppTestBase;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.MyPrefs_;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: the guide on a first launch, then the start screen's routing.
 */
public class StartPathTest extends AppTestBase {

    @Test
    public void firstLaunchShowsGuideAndStartButtonOpensLogin() {
        // setup runs create, start and resume. Because no first-install flag has been written yet,
        // the guide shows its three pages and their indicators instead of handing on.
        GuideActivity_ guide = Robolectric.buildActivity(GuideActivity_.class).setup().get();
        assertEquals(3, guide.adapter.getCount());
        assertEquals(3, guide.indicatorGroup.getChildCount());

        // The start button is on the third page (index 2). Clicking it must start login, finish
        // the guide and write false to the first-install flag, as the asserts below check.
        guide.pages.get(2).findViewById(R.id.flash_start).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.login_username_et));
        assertEquals(false, new MyPrefs_(login).isFistInstall().get());
    }

    @Test
    public void laterLaunchWithoutUserRoutesToLogin() {
        assertEquals(LoginActivity_.class.getName(), routeFromLauncher());
    }

    @Test
    public void memberWithoutBirthdayRoutesToBasicInfo() {
        // An empty birthday counts as an incomplete profile, so the route goes to basic info and
        // carries the phone number in the "telephone" extra.
        saveLoggedInMember("13800000001", "张三", "男", "");
        assertEquals(BasicInfoSettingActivity_.class.getName(), routeFromLauncher());
        assertEquals("13800000001", lastRoute.getStringExtra("telephone"));
    }

    @Test
    public void completeMemberRoutesToMainTab() {
        saveLoggedInMember("13800000002", "李四", "女", "1995-05-01");
        assertEquals(MainTabActivity_.class.getName(), routeFromLauncher());
    }

    @Test
    public void userWithoutMemberRoutesToLogin() {
        // This user is saved and logged in but has no member record, and that case still routes to
        // login.
        UserDBHelper users = UserDBHelper.getInstance(RuntimeEnvironment.getApplication());
        users.save(new User("13800000003", "123456", System.currentTimeMillis(), false));
        users.login("13800000003");
        assertEquals(LoginActivity_.class.getName(), routeFromLauncher());
    }

    /** Saves the user and member as a login does. */
    static void saveLoggedInMember(String telephone, String name, String sex, String birthday) {
        Member member = new Member();
        member.setName(name);
        member.setSex(sex);
        member.setBirthday(birthday);
        UserDBHelper users = UserDBHelper.getInstance(RuntimeEnvironment.getApplication());
        users.save(new User(telephone, "123456", System.currentTimeMillis(), false));
        MemberDBHelper.getInstance(RuntimeEnvironment.getApplication()).saveMember(telephone, member);
        users.login(telephone);
    }

    static Intent lastRoute;

    /** A later launch: the guide hands on to the start screen, which routes after its delay. */
    static String routeFromLauncher() {
        // With the flag already false, the guide skips its pages and starts StartActivity_
        // directly, which the assert below checks.
        new MyPrefs_(RuntimeEnvironment.getApplication()).isFistInstall().put(false);
        GuideActivity_ guide = Robolectric.buildActivity(GuideActivity_.class).setup().get();
        Intent start = shadowOf(guide).getNextStartedActivity();
        assertEquals(StartActivity_.class.getName(), start.getComponent().getClassName());
        Activity startActivity = Robolectric.buildActivity(StartActivity_.class, start).setup().get();
        Intent next = null;
        // The start screen routes only after a delay, and a single idle of the main looper may not
        // reach that point. Each round therefore idles the looper, checks for a started activity
        // and sleeps 50 ms. After 10 s the assert below fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(startActivity).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertNotNull("the start screen routed nowhere", next);
        // The whole intent is kept so that a test can read its extras after this returns.
        lastRoute = next;
        return next.getComponent().getClassName();
    }
}
