/*
 * Main screen with three tabs (job, message, my), each held as a fragment in its own container,
 * with only one visible at a time. When redirectIfNotLoggedIn returns true, onCreate does nothing
 * more. Otherwise it sets the layout, which fills the radio, tab and badge view lists, then adds
 * the fragments, draws the badges from the local badge table and registers a broadcast receiver.
 * currentTab indexes radioButtons, tabLayouts and the fragment list, and it is saved and restored
 * when the activity is recreated.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.component.ApkLoadServer;
import com.bradelor.db.BradgeDBHelper;
import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.entity.Bradge;
import com.bradelor.entity.OrderForm;
import com.jauker.widget.BadgeView;

import java.util.List;

/**
 * 主类
 * 
 * 
 */
public class MainTabActivity extends NetWorkActivity {

	/**
	 * 服务器主机名称
	 */
	private final String serverHost = "www";

	/**
	 * 切换视图Fragment管理器
	 */
	android.support.v4.app.FragmentManager fragmentManager = null;

	List<RadioButton> radioButtons;

	List<LinearLayout> tabLayouts;

	List<View> badgeViews;

	private int currentTab = 0;
	private long lastBackPressTime = 0;
	private MainTabBroadcastReceiver tabReceiver;
	private BadgeView msgBadge;
	private BadgeView jobBadge;

	ApkLoadServer apkServer;
	private boolean testWarningShown = false;
	private boolean firstResume = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before initBadges, because the badge anchors are collected when
		// the layout is set.
		if (!redirectIfNotLoggedIn()) {
			setContentView(R.layout.activity_maintab);
			initFragments();
			initBadges();
			requestUnreadCount();
			registerReceivers();
			showTestEnvWarning();
		}
	}

	void registerReceivers() {
		tabReceiver = new MainTabBroadcastReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bradelor.main.new_notice");
		filter.addAction("com.bradelor.main.new_job");
		filter.addAction("com.bradelor.main.system_msg");
		filter.addAction("com.bradelor.main.change_tab");

		registerReceiver(tabReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		// This field is null when onCreate took the redirect path, in which case nothing was
		// registered.
		if (tabReceiver != null) {
			unregisterReceiver(tabReceiver);
		}
		super.onDestroy();
	}

	private void showTestEnvWarning() {
		if (!"www.jobapp.example".contains(serverHost) && !testWarningShown) {
			testWarningShown = true;
			Toast.makeText(this, "测试环境,IP=www.jobapp.example", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key switches tabs or exits; volume and other keys work as usual.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Back on any other tab returns to the first tab and is consumed. On the first tab, the
		// first press shows a toast and records the time, and a second press within 2000 ms goes
		// to the default handling. For example, presses at 10000 and 11500 ms differ by 1500, so
		// the second one passes through; a press at 12500 ms would show the toast again.
		if (currentTab != 0) {
			selectTab(0);
		} else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			long curTime = System.currentTimeMillis();
			if ((curTime - lastBackPressTime) <= 2000) {
				return super.onKeyDown(keyCode, event);
			} else {
				Toast.makeText(getApplicationContext(), R.string.again_press_exit, Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}
		}
		return true;
	}

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		// The Android lifecycle runs this before onResume, so the first resume shows the restored
		// index.
		currentTab = state.getInt("position", 0);
		super.onRestoreInstanceState(state);
	}

	@Override
	protected void onResume() {
		if (firstResume) {
			firstResume = false;
			// Simulates a click on the saved tab's layout on the first resume only. Later resumes
			// keep whatever tab is showing.
			tabLayouts.get(currentTab).performClick();
		}
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("position", currentTab);
		super.onSaveInstanceState(outState);
	}

	private void initBadges() {
		refreshJobBadge(MainTabActivity.this);
		refreshMsgBadge(MainTabActivity.this);
	}

	// 初始化 Frament 视图
	private void initFragments() {
		// Fragments are added in job, message, my order. showFragment relies on getFragments
		// returning them in that order, so that list index equals tab index.
		fragmentManager = getSupportFragmentManager();
		// 开启事务
		android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 用一个具体的布局资源 id 作为容器添加 fragment
		transaction.add(R.id.job_lt, new JobFragment_(), "fragment1");
		// 用一个具体的布局资源 id 作为容器添加 fragment
		transaction.add(R.id.msg_lt, new MsgFragment_(), "fragment2");
		// 用一个具体的布局资源 id 作为容器添加 fragment
		transaction.add(R.id.my_lt, new MyFragment_(), "fragment3");

		// 提交事务
		transaction.commit();
	}

	void onTabClick(View view) {
		switch (view.getId()) {
		case R.id.ft_job:
			// 标签切换
			if (currentTab == 0) {
				// 消息广播
				sendBroadcast(new Intent("com.bradelor.main.job_tab_click"));
			}

			selectTab(0);
			break;
		case R.id.ft_msg:
			selectTab(1);
			break;
		case R.id.ft_my:
			selectTab(2);
			break;
		}
	}

	private void selectTab(int index) {
		// Both the old and the new index assume that radioButtons holds the job, message and my
		// buttons in that order.
		radioButtons.get(currentTab).setSelected(false);
		currentTab = index;
		radioButtons.get(currentTab).setSelected(true);
		showFragment(currentTab);
	}

	// 根据下标展示Fragment
	private void showFragment(int index) {

		List<Fragment> fragmentsList = fragmentManager.getFragments();
		// Every fragment except the one at index is set to GONE, so exactly one fragment view is
		// visible. This needs each fragment's view to exist already.
		for (int i = 0; i < fragmentsList.size(); i++) {
			if (i != index) {
				fragmentsList.get(i).getView().setVisibility(View.GONE);
			} else {
				fragmentsList.get(i).getView().setVisibility(View.VISIBLE);
			}
		}
	}

	public void refreshJobBadge(Context context) {
		if (jobBadge == null) {
			jobBadge = new BadgeView(context);
		}

		// Sums the stored counts for view ids 1 and 3 for the current user, and a missing row adds
		// nothing. For example, 80 and 30 give 110, which is capped to 99.
		Bradge job = BradgeDBHelper.getInstance(context).getBradgeByViewId(1, this.getCurrentUser().getTelephone());
		Bradge invite = BradgeDBHelper.getInstance(context).getBradgeByViewId(3, this.getCurrentUser().getTelephone());
		int count = 0;
		if (job != null) {
			count += job.getNum();
		}
		if (invite != null) {
			count += invite.getNum();
		}

		if (count > 99) {
			count = 99;
		}
		updateBadge(context, jobBadge, this.badgeViews.get(1), count);
	}

	/**
	 * Recounts view id 2 from the new order forms: it resets the row, writes formList.size() back,
	 * then reads the row again to display it. With 120 new forms the row holds 120 and the badge
	 * shows 99. If the row is missing, the badge keeps its previous state.
	 */
	public void refreshMsgBadge(final Context context) {
		// 刷新订单列表
		List<OrderForm> formList = OrderFormDBHelper.getInstance(this).getNewAll(this.getCurrentUser().getTelephone());
		// 重置为0
		BradgeDBHelper.getInstance(this).setResetBradge(2, this.getCurrentUser().getTelephone());

		BradgeDBHelper.getInstance(this).resetBradge(new Bradge(2, formList.size(), this.getCurrentUser().getTelephone()), this.getCurrentUser().getTelephone());

		if (msgBadge == null) {
			msgBadge = new BadgeView(context);
		}
		Bradge notice = BradgeDBHelper.getInstance(context).getBradgeByViewId(2, this.getCurrentUser().getTelephone());

		if (notice != null) {
			int count = notice.getNum() > 99 ? 99 : notice.getNum();
			updateBadge(context, msgBadge, this.badgeViews.get(0), count);
		}
	}

	public void updateBadge(Context context, BadgeView badge, View anchor, int num) {
		// A count of 0 hides the badge. In either case the count is set and the badge is attached
		// to anchor.
		if (num == 0) {
			badge.setVisibility(View.GONE);
		} else {
			badge.setVisibility(View.VISIBLE);
		}
		badge.setBadgeCount(num);
		badge.setTargetView(anchor);
	}

	void requestUnreadCount() {
		String url = ApiUrls.getVersionUrl();
		// 用上面获取的Url创建一个请求
		StringRequest versionRequest = new StringRequest(Method.GET, url, new VersionCheckResponseListener(this), null);
		versionRequest.setTag(className);
		// 发送到请求队列
		requestQueue.add(versionRequest);
	}

}
