/*
 * Drives the login, register, forgot-password and basic-info activities under Robolectric against
 * the test backend. Fields are filled by view id and buttons clicked. Results are checked through
 * toasts, the next started intent, the local user and member databases, and the server's state and
 * access log. Form checks run before any request, so their toasts are read at once; anything that
 * reaches the server is awaited with waitUntil.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bradelor.ServerTestBase;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Register, login, forgot password and the first basic info, from the login screen.
 */
public class AccountTest extends ServerTestBase {

    static final String PHONE = "13912345678";

    /**
     * setup takes the activity through create, start and resume, so its views exist.
     */
    LoginActivity_ openLogin() {
        return Robolectric.buildActivity(LoginActivity_.class).setup().get();
    }

    /**
     * Works for EditText too, since EditText is a TextView.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The register and reset screens share a form: the phone, the SMS code it is sent, the password twice. */
    void sendCodeAndSubmit(android.app.Activity screen, String category, String password) {
        // Callers pass category "0" to register and "2" to reset. The code is read only after
        // waitUntil sees the server issue it, since lastCode is null until then.
        type(screen, R.id.register_username_et, PHONE);
        screen.findViewById(R.id.register_validatecode_but).performClick();
        waitUntil("the SMS code", () -> server.lastCode(PHONE, category) != null);
        type(screen, R.id.register_validatecode_et, server.lastCode(PHONE, category));
        type(screen, R.id.register_new_password_et, password);
        type(screen, R.id.register_confirm_password_et, password);
        screen.findViewById(R.id.register_modify_but).performClick();
    }

    @Test
    public void registerWithSmsCodeOpensBasicInfo() {
        LoginActivity_ login = openLogin();
        login.findViewById(R.id.login_register_tv).performClick();
        RegisterActivity_ register = Robolectric.buildActivity(RegisterActivity_.class, waitForNextActivity(login))
                .setup().get();

        sendCodeAndSubmit(register, "0", "abc123");

        Intent next = waitForNextActivity(register);
        // The latest toast is still the code-sent message, so a successful registration shows no
        // toast of its own.
        assertEquals("验证码发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        assertEquals(BasicInfoSettingActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("telephone"));
        User user = UserDBHelper.getInstance(register).getLastLoginUser();
        assertEquals(PHONE, user.telephone);
        assertEquals("abc123", user.password);
        // The server's access log never holds the plain password.
        assertFalse(server.accessLog.toString().contains("abc123"));
    }

    @Test
    public void registerShowsTheServersRefusals() {
        registerOnServer(PHONE, "abc123");
        RegisterActivity_ register = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        type(register, R.id.register_username_et, PHONE);
        type(register, R.id.register_validatecode_et, "000000");
        type(register, R.id.register_new_password_et, "abc123");
        type(register, R.id.register_confirm_password_et, "abc123");
        register.findViewById(R.id.register_modify_but).performClick();
        // The code 000000 is also wrong here, yet the reply is the already-registered refusal, so
        // that check is reported first.
        waitUntil("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // A new number passes the registered check, but no code was ever requested for it, so
        // 000000 is refused.
        type(register, R.id.register_username_et, "13911112222");
        register.findViewById(R.id.register_modify_but).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserDBHelper.getInstance(register).getLastLoginUser());
    }

    @Test
    public void registerChecksItsForm() {
        RegisterActivity_ register = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        // Each row holds phone, code, password, confirmation and the expected toast. Rows run in
        // order on one screen, each fixing the field the previous row broke. For example,
        // "2391234567" is a 10-digit number, and "abc1234567x" is 11 characters, over the 10
        // allowed.
        String[][] cases = {
                {"", "123456", "abc123", "abc123", "手机号不能为空"},
                {"2391234567", "123456", "abc123", "abc123", "请输入正确的手机号"},
                {PHONE, "", "abc123", "abc123", "请输入验证码"},
                {PHONE, "1234", "abc123", "abc123", "验证码长度为6位字符"},
                {PHONE, "123456", "", "", "密码不能为空"},
                {PHONE, "123456", "abc1234567x", "abc1234567x", "密码长度为6~10位字符"},
                {PHONE, "123456", "abc123", "abc124", "两次输入的密码不相同"},
        };
        for (String[] c : cases) {
            type(register, R.id.register_username_et, c[0]);
            type(register, R.id.register_validatecode_et, c[1]);
            type(register, R.id.register_new_password_et, c[2]);
            type(register, R.id.register_confirm_password_et, c[3]);
            register.findViewById(R.id.register_modify_but).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // With every field now valid, the unchecked agreement is the only thing left to refuse.
        type(register, R.id.register_confirm_password_et, "abc123");
        type(register, R.id.register_new_password_et, "abc123");
        register.agreementCheck.setChecked(false);
        register.findViewById(R.id.register_modify_but).performClick();
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinkShowsTheAgreementPage() {
        RegisterActivity_ register = Robolectric.buildActivity(RegisterActivity_.class).setup().get();
        android.text.Spanned text = (android.text.Spanned) register.agreementText.getText();
        RegisterTermsClickSpan[] spans = text.getSpans(0, text.length(), RegisterTermsClickSpan.class);
        // The span's onClick is called directly, and the next activity is read at once because no
        // request is involved.
        spans[0].onClick(register.agreementText);
        Intent next = shadowOf(register).getNextStartedActivity();
        UserAgreementActivity_ page = Robolectric.buildActivity(UserAgreementActivity_.class, next).setup().get();
        assertEquals("file:///android_asset/userAgrenmt.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.user_ageenment_webview)).getLastLoadedUrl());
    }

    @Test
    public void loginWithCompleteProfileOpensMainTab() {
        registerOnServer(PHONE, "abc123");
        // With name, sex and birthday stored on the server, the profile counts as complete: login
        // leads to the main tab and copies the name into the member database.
        server.answer("MyResume", params(PHONE, "name", "王五", "sex", "男", "birthday", "1996-01-02"));
        LoginActivity_ login = openLogin();
        type(login, R.id.login_username_et, PHONE);
        type(login, R.id.login_password_et, "abc123");
        login.findViewById(R.id.login_ok_but).performClick();

        Intent next = waitForNextActivity(login);
        assertEquals(MainTabActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, UserDBHelper.getInstance(login).getLastLoginUser().telephone);
        assertEquals("王五", MemberDBHelper.getInstance(login).getMemberByTelephone(PHONE).name);
        assertFalse(server.accessLog.toString().contains("abc123"));
    }

    @Test
    public void loginWithIncompleteProfileOpensBasicInfo() {
        // Without a MyResume call the server's profile stays incomplete, so login leads to basic
        // info.
        registerOnServer(PHONE, "abc123");
        LoginActivity_ login = openLogin();
        type(login, R.id.login_username_et, PHONE);
        type(login, R.id.login_password_et, "abc123");
        login.findViewById(R.id.login_ok_but).performClick();
        Intent next = waitForNextActivity(login);
        assertEquals(BasicInfoSettingActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("telephone"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndLeavesTheScreenUsable() {
        registerOnServer(PHONE, "abc123");
        LoginActivity_ login = openLogin();
        type(login, R.id.login_username_et, PHONE);
        // "wrong12" has 7 characters, inside the local limit of 6 to 10, so the request reaches
        // the server and the refusal is the server's message.
        type(login, R.id.login_password_et, "wrong12");
        login.findViewById(R.id.login_ok_but).performClick();
        waitUntil("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.loadingDialog.isShowing());
        assertNull(UserDBHelper.getInstance(login).getLastLoginUser());
    }

    @Test
    public void loginChecksItsForm() {
        LoginActivity_ login = openLogin();
        // Each row holds phone, password and the expected toast. "1391234" is too short for a
        // number and "abc" too short for a password, and no row starts an activity.
        String[][] cases = {
                {"", "abc123", "手机号不能为空"},
                {"1391234", "abc123", "请输入正确的手机号！"},
                {PHONE, "", "密码不能为空"},
                {PHONE, "abc", "密码长度为6~10个字符"},
        };
        for (String[] c : cases) {
            type(login, R.id.login_username_et, c[0]);
            type(login, R.id.login_password_et, c[1]);
            login.findViewById(R.id.login_ok_but).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSetsANewPassword() {
        registerOnServer(PHONE, "abc123");
        LoginActivity_ login = openLogin();
        login.findViewById(R.id.login_forget_password_tv).performClick();
        ForgetActivity_ forget = Robolectric.buildActivity(ForgetActivity_.class, waitForNextActivity(login)).setup().get();
        sendCodeAndSubmit(forget, "2", "new456");

        Intent next = waitForNextActivity(forget);
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The server is asked directly: the new password logs in with errorcode 0, and the old one
        // no longer does.
        assertTrue(server.answer("login", params(PHONE, "password", "new456")).contains("\"errorcode\":0"));
        assertFalse(server.answer("login", params(PHONE, "password", "abc123")).contains("\"errorcode\":0"));
        assertFalse(server.accessLog.toString().contains("new456"));
    }

    @Test
    public void basicInfoSavesTheProfileAndOpensMainTab() {
        registerOnServer(PHONE, "abc123");
        UserDBHelper.getInstance(RuntimeEnvironment.getApplication())
                .save(new User(PHONE, "abc123", System.currentTimeMillis(), true));
        // The generated intent builder targets the activity, and the telephone extra names the
        // account being completed.
        Intent intent = BasicInfoSettingActivity_.intent(RuntimeEnvironment.getApplication()).get();
        intent.putExtra("telephone", PHONE);
        BasicInfoSettingActivity_ info = Robolectric.buildActivity(BasicInfoSettingActivity_.class, intent).setup().get();

        type(info, R.id.base_info_name, "赵六");
        // Tapping the women layout selects 女 as the sex, which is checked at the end.
        info.findViewById(R.id.base_info_women_lt).performClick();
        info.findViewById(R.id.user_birthday).performClick();
        // Idling the looper lets the date dialog show before it is fetched as the latest dialog.
        ShadowLooperIdle.idle();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 2 is March and the field shows 1998-03-04.
        date.updateDate(1998, 2, 4);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooperIdle.idle();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The time dialog that follows is accepted with its defaults; only the date reaches the
        // field.
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooperIdle.idle();
        assertEquals("1998-03-04", ((TextView) info.findViewById(R.id.user_birthday)).getText().toString());

        info.findViewById(R.id.sumbit_base_info).performClick();
        Intent next = waitForNextActivity(info);
        assertEquals(MainTabActivity_.class.getName(), next.getComponent().getClassName());
        Member member = MemberDBHelper.getInstance(info).getMemberByTelephone(PHONE);
        assertEquals("赵六", member.name);
        assertEquals("女", member.sex);
        assertEquals("1998-03-04", server.member(PHONE).getString("birthday"));
        assertEquals(PHONE, UserDBHelper.getInstance(info).getLastLoginUser().telephone);
        // Completing the profile also leaves a system message record for the number.
        assertNotNull(com.bradelor.db.SystemMsgDBHelper.getInstance(info).getLastRecord(PHONE));
    }

    /**
     * Idles the main looper so dialogs and posted work appear before they are inspected.
     */
    static class ShadowLooperIdle {
        static void idle() {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }
}
