/*
 * Message tab that shows two count badges read from the local badge table and opens the feedback,
 * system message and consult screens. setup draws the badges and registers a receiver for notice
 * and system message broadcasts on the host activity. onDestroy unregisters that receiver from the
 * same activity.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.bradelor.base.activity.TabFragment;
import com.bradelor.db.BradgeDBHelper;
import com.bradelor.entity.Bradge;
import com.jauker.widget.BadgeView;

/**
 * 通知
 *
 */
public class MsgFragment extends TabFragment {

	View feedbackItem;
	View consultItem;
	View noticeItem;
	View noticeBadgeAnchor;
	View systemBadgeAnchor;

	MsgFragmentBroadcastReceiver msgReceiver;

	private BadgeView noticeBadge;
	private BadgeView systemBadge;

	int tabIndex = 2;

	void setup() {
		refreshBadges();
		registerMsgReceiver();
	}

	void registerMsgReceiver() {
		msgReceiver = new MsgFragmentBroadcastReceiver(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bradelor.main.new_notice");
		filter.addAction("com.bradelor.main.system_msg");
		activity.registerReceiver(msgReceiver, filter);
	}

	@Override
	public void onDestroy() {
		activity.unregisterReceiver(msgReceiver);
		super.onDestroy();
	}

	private void refreshBadges() {
		// 系统消息总数
		refreshNoticeBadge(activity);
		refreshSystemBadge(activity);
	}

	final void refreshSystemBadge(Context context) {
		if (systemBadge == null) {
			systemBadge = new BadgeView(context);
		}
		// Reads view id 3 for the logged-in user's telephone and caps the count at 99. If there is
		// no row, the badge is left as it is.
		Bradge notice = BradgeDBHelper.getInstance(context).getBradgeByViewId(3, this.user.getTelephone());

		if (notice != null) {
			int count = notice.getNum() > 99 ? 99 : notice.getNum();
			updateBadge(context, systemBadge, systemBadgeAnchor, count);
		}
	}

	public void refreshNoticeBadge(Context context) {
		if (noticeBadge == null) {
			noticeBadge = new BadgeView(context);
		}
		// Works like the system badge, but reads view id 1.
		Bradge notice = BradgeDBHelper.getInstance(context).getBradgeByViewId(1, this.user.getTelephone());

		if (notice != null) {
			int count = notice.getNum() > 99 ? 99 : notice.getNum();
			updateBadge(context, noticeBadge, noticeBadgeAnchor, count);
		}
	}

	public void updateBadge(Context context, BadgeView badge, View anchor, int num) {
		// A count of 0 hides the badge; any other count shows it. In both cases the badge is
		// reattached to anchor.
		if (num == 0) {
			badge.setVisibility(View.GONE);
		} else {
			badge.setVisibility(View.VISIBLE);
		}
		badge.setBadgeCount(num);
		badge.setTargetView(anchor);
	}

	void openFeedback() {
		FeedbackActivity_.intent(this).start();
	}

	void openSystemMsg() {
		SystemMsgActivity_.builder(this).start();
	}

	void openConsult() {
		OnLineConsultActivity_.builderFor(this).start();
	}
}
