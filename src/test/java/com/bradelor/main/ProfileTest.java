/*
 * Covers the My tab and the screens it opens. Before each test a member is signed in, a signature
 * is set both on the server through MyResume and in the local member table, and the main tab is
 * built and switched to My. The fragment3 view is kept in my. Tests click rows and build the next
 * screen from the intent it started, fill the profile and work-preference forms through dialogs
 * and text fields, and check toasts, the local Member row and the server's member JSON.
 * openProfile and pickInList hold the steps shared by several tests.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelor.ServerTestBase;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.entity.Member;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The My tab and the screens it opens: profile, work preferences, about.
 */
public class ProfileTest extends ServerTestBase {

    /**
     * Phone of the member signed in for every test, used again to read the local and server
     * records.
     */
    static final String PHONE = "13500000001";
    MainTabActivity_ main;
    View my;

    @Before
    public void openMyTab() {
        signedInMember(PHONE, "abc123");
        // Setting the signature in both places means the My tab shows it whichever copy it reads.
        server.answer("MyResume", params(PHONE, "signature", "认真负责"));
        MemberDBHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .saveMapMember(PHONE, java.util.Collections.singletonMap("signature", "认真负责"));
        main = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
        // The My tab's view must exist before its button is clicked and the view is read.
        waitUntil("the tab fragments", () -> main.getSupportFragmentManager().findFragmentByTag("fragment3") != null
                && main.getSupportFragmentManager().findFragmentByTag("fragment3").getView() != null);
        main.findViewById(R.id.ft_my).performClick();
        my = main.getSupportFragmentManager().findFragmentByTag("fragment3").getView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the last intent main started; if the click starts nothing it is null and the
     * caller's getComponent() throws.
     */
    Intent clickAndGetNext(int id) {
        my.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void myTabShowsTheMemberAndOpensItsScreens() {
        // The name from sign-in and the signature set in openMyTab.
        assertEquals("测试用户", text(my, R.id.user_info_name));
        assertEquals("认真负责", text(my, R.id.user_info_mcode));
        assertEquals(UserInfoActivity_.class.getName(), clickAndGetNext(R.id.user_info_resume).getComponent().getClassName());
        assertEquals(WorkSetActivity_.class.getName(), clickAndGetNext(R.id.my_job_filter_but).getComponent().getClassName());
        assertEquals(ModifyPwdActivity_.class.getName(), clickAndGetNext(R.id.my_modify_pwd_lt).getComponent().getClassName());
        Intent about = clickAndGetNext(R.id.my_about_my_lt);
        AboutMyActivity_ aboutScreen = Robolectric.buildActivity(AboutMyActivity_.class, about).setup().get();
        // The about screen is built from the started intent so its text comes from the real screen
        // setup.
        assertEquals("兼职助手 V1.0", text(aboutScreen.getWindow().getDecorView(), R.id.about_app_name_version));
    }

    UserInfoActivity_ openProfile() {
        UserInfoActivity_ info = Robolectric.buildActivity(UserInfoActivity_.class, clickAndGetNext(R.id.user_info_resume))
                .setup().get();
        // Waits for the four industries, then dismisses the dialog shown on opening, so later
        // getLatestDialog calls return the test's own dialogs.
        waitUntil("the industries", () -> com.bradelor.db.IndustryDBHelper.getInstance(info).getAll().size() == 4);
        ShadowDialog.getLatestDialog().dismiss();
        return info;
    }

    static void pickInList(Dialog dialog, int position) {
        pickInList(dialog, R.id.listview, position);
    }

    /**
     * getView builds a row to pass as the clicked view, the position doubles as the id, and idling
     * runs whatever the click posted.
     */
    static void pickInList(Dialog dialog, int listId, int position) {
        ListView list = (ListView) dialog.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editProfileSavesTheChosenValues() {
        UserInfoActivity_ info = openProfile();
        assertEquals("测试用户", text(info.getWindow().getDecorView(), R.id.user_info_name));

        info.findViewById(R.id.user_info_sex_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.women).performClick();
        info.findViewById(R.id.user_info_health_cert_lt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.have).performClick();
        info.findViewById(R.id.user_info_education_lt).performClick();
        // Education row 4 saves as 本科 and major row 0 as 计算机, as the asserts below check.
        pickInList(ShadowDialog.getLatestDialog(), 4);
        info.findViewById(R.id.user_info_major_lt).performClick();
        pickInList(ShadowDialog.getLatestDialog(), 0);
        ((TextView) info.findViewById(R.id.user_info_height)).setText("168");
        ((TextView) info.findViewById(R.id.user_info_school)).setText("师范大学");
        ((TextView) info.findViewById(R.id.user_info_name)).setText("测试新名");

        // Saving is asynchronous; the screen finishing marks it done, and the height is kept as
        // the string "168" both locally and on the server.
        info.findViewById(R.id.header_action).performClick();
        waitUntil("the save", info::isFinishing);
        assertEquals("保存信息成功", ShadowToast.getTextOfLatestToast());
        Member member = MemberDBHelper.getInstance(info).getMemberByTelephone(PHONE);
        assertEquals("女", member.sex);
        assertEquals(Integer.valueOf(1), member.health_certificate);
        assertEquals("本科", member.education);
        assertEquals("计算机", member.major);
        assertEquals("168", member.heightint);
        assertEquals("师范大学", server.member(PHONE).getString("school"));
        assertEquals("168", server.member(PHONE).getString("height"));
        // The My tab picks up the new name without reopening.
        waitUntil("the My tab", () -> "测试新名".equals(text(my, R.id.user_info_name)));
    }

    @Test
    public void editProfileChecksItsForm() {
        UserInfoActivity_ info = openProfile();
        // Each row holds name, ID number, height and the expected toast; all three fields are set
        // every time so only one rule fails. An empty ID or height passes, so both are optional,
        // while one character, "12345", "250" and a non-numeric height each fail.
        String[][] cases = {
                {"", "", "", "姓名不能为空"},
                {"王", "", "", "姓名不能为2-10个字"},
                {"王小二", "12345", "", "不是有效身份证号"},
                {"王小二", "", "250", "请输入正确的身高"},
                {"王小二", "", "九十", "请输入正确的身高"},
        };
        for (String[] c : cases) {
            ((TextView) info.findViewById(R.id.user_info_name)).setText(c[0]);
            ((TextView) info.findViewById(R.id.user_info_card_id)).setText(c[1]);
            ((TextView) info.findViewById(R.id.user_info_height)).setText(c[2]);
            info.findViewById(R.id.header_action).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(info.isFinishing());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        UserInfoActivity_ info = openProfile();
        ((TextView) info.findViewById(R.id.user_info_name)).setText("新名字");
        // With an unsaved edit, back asks first instead of finishing; the positive answer leaves
        // the screen.
        info.findViewById(R.id.back_activity).performClick();
        assertFalse(info.isFinishing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(info.isFinishing());
    }

    @Test
    public void anAvatarThatCannotBeFetchedIsAskedForOnce() {
        // The user has also taken the storage permission back; the avatar cache is internal.
        org.robolectric.Shadows.shadowOf(main.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Member member = MemberDBHelper.getInstance(main).getMemberByTelephone(PHONE);
        // Points the photo at a file the server does not have, so each fetch fails.
        member.setPhoto(server.baseUrl() + "/files/avatar/none.png");
        MemberDBHelper.getInstance(main).save(member);
        // Both broadcasts can lead to a fetch of the avatar; the test expects only one request in
        // total.
        main.sendBroadcast(new Intent("com.bradelor.main.user_info_update"));
        main.sendBroadcast(new Intent("com.bradelor.main.avatar_update"));
        waitUntil("the avatar request", () -> server.accessLog.toString().contains("none.png"));
        // Waits one more second after the first request so that a repeat would have time to show.
        long end = System.currentTimeMillis() + 1000;
        waitUntil("a second", () -> System.currentTimeMillis() > end);
        // The log is copied into a list before streaming, so lines the server adds meanwhile
        // cannot disturb the count.
        assertEquals(1, new java.util.ArrayList<>(server.accessLog).stream().filter(line -> line.contains("none.png")).count());
    }

    @Test
    public void workPreferencesAreSaved() {
        WorkSetActivity_ work = Robolectric.buildActivity(WorkSetActivity_.class, clickAndGetNext(R.id.my_job_filter_but))
                .setup().get();
        work.findViewById(R.id.workset_area_lt).performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        // Area row 1 saves as 东城区, and after the next dialog type row 2 saves as 传单; ok closes
        // each dialog with the choice.
        pickInList(areas, R.id.job_area_lsit, 1);
        areas.findViewById(R.id.ok).performClick();
        work.findViewById(R.id.workset_work_type_lt).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        pickInList(types, R.id.job_area_lsit, 2);
        types.findViewById(R.id.ok).performClick();
        ((TextView) work.findViewById(R.id.workset_salary_day)).setText("100");
        work.findViewById(R.id.header_action).performClick();

        waitUntil("the save", work::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Member member = MemberDBHelper.getInstance(work).getMemberByTelephone(PHONE);
        assertEquals("东城区", member.area);
        assertEquals("传单", member.otype);
        // The daily salary reaches the server as minpay.
        assertEquals("100", server.member(PHONE).getString("minpay"));
    }
}
