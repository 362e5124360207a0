/*
 * Launch screen that decides where the user goes first. On first install it clears the flag and
 * opens login. Otherwise it shows the start layout and routes on the last logged-in user: to login
 * when there is no user or no matching member, to basic-info setup when the member's name, sex or
 * birthday is missing or blank, and to the main tab otherwise. Each route starts the next screen
 * and finishes this one.
 */
package com.bradelor.main;

import android.os.Bundle;

import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.MyPrefs_;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.entity.User;

public class StartActivity extends NetWorkActivity {

    /**
     * Must be set before onCreate, which reads the first-install flag from it.
     */
    MyPrefs_ prefs4;

    /**
     * 通过后台task,判断最后一位用户，是否已经完成登陆
     */
    private void checkLastLogin() {
        User user = UserDBHelper.getInstance(StartActivity.this).getLastLoginUser();
        routeUser(user);//传入一个user对象
    }

    /**
     * 根据最后登录的用户及其成员信息，控制页面跳转
     */
    void routeUser(User user) {
        System.err.println("guide-----");
        //从未登陆过
        if (user == null) {
            //打开登陆页面
            LoginActivity_.intentBuilder(StartActivity.this).start();
            //重写动画
            overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
            finish();
            return;
        }
        // The member is looked up by the user's telephone. A user without a member record is sent
        // to login, just as when no one has logged in.
        Member member = MemberDBHelper.getInstance(StartActivity.this).getMemberByTelephone(user.telephone);
        if (member == null) { //没有对应的成员信息
            this.goToLogin();
            return;
        }
        // A null or whitespace-only value in any of the three fields counts as incomplete.
        if (member.getName() == null || "".equals(member.name.trim()) ||
                member.getSex() == null || "".equals(member.sex.trim()) ||
                member.getBirthday() == null || "".equals(member.birthday.trim())) {
            //还未完成基本信息设置
            this.goToBasicInfoSetting(user.telephone); //去设置完整的信息
        } else { //已经设置完整
            // The alias is set only for a complete profile, just before entering the main tab.
            setAlias(user.telephone); //设置别名
            this.goToMainTab(); //进入首页
        }
    }

    private void goToBasicInfoSetting(String telephone) {
        BasicInfoSettingActivity_.intent(StartActivity.this).extra("telephone", telephone).start();
        finish();
    }

    /**
     * 转去登陆页面
     */
    private void goToLogin() {
        //打开登陆页面
        LoginActivity_.intentBuilder(StartActivity.this).start();
        finish();
    }

    /**
     * 进入首页
     */
    private void goToMainTab() {
        MainTabActivity_.intentBuilder(StartActivity.this).start();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断是否是系统首次安装
        Boolean isFirstInstall = prefs4.isFistInstall().get();
        // The flag is written false before leaving, so only the very first launch skips the start
        // layout and routing.
        if (isFirstInstall) {
            //改成false
            prefs4.isFistInstall().put(false);
            goToLogin();
        } else {
            this.setImmersive();
            setContentView(R.layout.activity_start);
            //延时后根据最后登录的用户跳转
            checkLastLogin();
        }
    }
}
