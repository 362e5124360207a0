/*
 * Reacts to push-service events on behalf of the last user who logged in. Every receive method
 * first calls init to load that user. Custom messages are parsed into a type and a body and routed
 * to the chat or system-message path. Each path may save a timestamp marker row, then saves the
 * message, raises an unread counter and sends an app broadcast so open screens can refresh. The
 * myPrefs field must be set before any message arrives, because both paths read and write the
 * stored marker times through it.
 */
package com.bradelor.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bradelor.db.BradgeDBHelper;
import com.bradelor.db.MyPrefs_;
import com.bradelor.db.RecordDBHelper;
import com.bradelor.db.SystemMsgDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Bradge;
import com.bradelor.entity.ConsultRecord;
import com.bradelor.entity.SystemMsg;
import com.bradelor.entity.User;
import com.bradelor.main.MainTabActivity_;

import org.androidannotations.api.support.content.AbstractBroadcastReceiver;

/**
 * 自定义接收器
 */
public class MyReceiver extends AbstractBroadcastReceiver {

	/**
	 * Holds the last marker times for chat and system messages; the subclass assigns it before
	 * each broadcast is dispatched.
	 */
	MyPrefs_ myPrefs;

	private Context context;
	private User user;

	public void init(Context context) {
		this.context = context;
		// The user is looked up once and reused by later calls on the same instance. If no user is
		// found, custom messages are dropped.
		if (user == null) {
			user = UserDBHelper.getInstance(this.context).getLastLoginUser();
		}
	}

	public void receiveCallBack(Context context, String json) {

		init(context);
		System.err.println("extra=" + json);

	}

	public void receiveConnectionChange(Context context,
			boolean isConnectionChange) {

		init(context);
		System.err.println("connection_change=" + isConnectionChange);

	}

	public void receiveCustomMessage(Context context, String message) {
		init(context);
		if (user == null || message==null || ("").equals(message)){
			return;
		}
		System.err.println(message);
		// The message is expected to look like "[1,hello]". The character at index 1 is the type,
		// and the text between the first comma and the last character is the body, here type 1 and
		// body "hello". A non-digit at index 1 makes Integer.valueOf throw NumberFormatException,
		// and types other than 0 and 1 are ignored.
		int type = Integer.valueOf(message.substring(1, 2));
		String msg = message.substring(message.indexOf(",") + 1,
				message.length() - 1);
		if (type == 0) {// 系统消息
			receiveSystemMsg(context, msg);
		} else if (1 == type) {// 人员聊天
			receivePersonMsg(context, msg);
		}

	}

	/**
	 * 收到通知之后执行的动作
	 */
	public void receiveNotice(Context context, String title) {

		init(context);

		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

	}

	public void receiveOpenNotice(Context context) {

		init(context);

		// The update broadcast goes out before the main tab screen is opened. NEW_TASK is required
		// because a receiver's context has no task of its own to start an activity in.
		Intent intent = new Intent("com.bradelor.main.update_job");
		context.sendBroadcast(intent);
		// 自定义打开的界面
		intent = MainTabActivity_.intentBuilder(context).get();
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

	}

	public void receiveRegistrationId(Context context, int registrationID) {
		init(context);
		System.err.println("registration_id=" + registrationID);
	}

	/**
	 * 接收人员通知
	 * */
	private void receivePersonMsg(Context context, String message) {
		// 距上一条记录超过1分钟，或距上次保存时间超过5分钟，则添加时间
		ConsultRecord record = RecordDBHelper.getInstance(context).getLastRecord(
				user.telephone);
		long nowTimes = System.currentTimeMillis();
		long intervalTimes = myPrefs.intervalTime_chat().get();
		long lastTime = record == null ? 0 : (record.getCreateTime() == null ? 0
				: record.getCreateTime());
		// A marker is added when the last chat row is over a minute old, or, when that row is
		// recent, when the last marker is over five minutes old. For example, a row 30 s ago and a
		// marker 6 min ago still add one. With no earlier row, lastTime is 0 and a marker is
		// always added.
		if (nowTimes - lastTime > 60 * 1000) {
			saveRecordTime(context, nowTimes, user.telephone);
		} else if (nowTimes - intervalTimes > 5 * 60 * 1000) {
			saveRecordTime(context, nowTimes, user.telephone);
		}

		// 存入数据库中
		ConsultRecord receivedRecord = new ConsultRecord(null, null, user.telephone, null,
				message, 2, nowTimes, true, false);
		RecordDBHelper.getInstance(context).save(receivedRecord);

		// 保存未读条数
		saveChatBradgeViewNum(context, 1);

		// 设置通知
		Intent intent = new Intent();
		intent.setAction("com.bradelor.main.new_notice");
		intent.putExtra("level", 0);
		context.sendBroadcast(intent);
	}

	/**
	 * 接收服务器公告
	 * */
	private void receiveSystemMsg(Context context, String msg) {

		// 距上一条记录超过1分钟，或距上次保存时间超过5分钟，则添加时间
		SystemMsg lastRecord = SystemMsgDBHelper.getInstance(context).getLastRecord(user.telephone);
		long nowTimes = System.currentTimeMillis();
		long intervalTimes = myPrefs.intervalTime_msg().get();
		long lastTime = lastRecord == null ? 0 : (lastRecord.getCreateTime() == null ? 0
				: lastRecord.getCreateTime());
		// This follows the same one-minute and five-minute rule as the chat path, using the
		// system-message marker time.
		if (nowTimes - lastTime > 60 * 1000) {
			saveSystemMsgTime(context, nowTimes, user.telephone);
		} else if (nowTimes - intervalTimes > 5 * 60 * 1000) {
			saveSystemMsgTime(context, nowTimes, user.telephone);
		}

		
		
		// 存入数据库中
		SystemMsg systemMsg = new SystemMsg(user.telephone, 1, msg, nowTimes, true);
		SystemMsgDBHelper.getInstance(context).save(systemMsg);// 保存新纪录

		// 保存未读消息的条数
		saveMsgBradgeViewNum(context, 1);

		// 设置通知
		Intent intent = new Intent();
		intent.setAction("com.bradelor.main.system_msg");
		intent.putExtra("level", 0);
		context.sendBroadcast(intent);
	}

	/**
	 * 保存系统消息时间记录
	 * 
	 * @param customerTel
	 * **/
	void saveSystemMsgTime(Context context, long nowTimes, String customerTel) {

		SystemMsg systemMsg = new SystemMsg(customerTel, 0, null, nowTimes,
				true);
		SystemMsgDBHelper.getInstance(context).save(systemMsg);// 保存新纪录

		myPrefs.intervalTime_msg().put(nowTimes);
	}

	/**
	 * 保存人员聊天时间记录
	 * 
	 * @param customerTel
	 * **/
	void saveRecordTime(Context context, long nowTimes, String customerTel) {

		ConsultRecord record = new ConsultRecord(null, null, customerTel, null,
				null, 0, nowTimes, true, true);
		RecordDBHelper.getInstance(context).save(record);

		// The five-minute check in receivePersonMsg compares against the time stored here.
		myPrefs.intervalTime_chat().put(nowTimes);
	}

	/**
	 * 保存通知条数
	 * */
	private void saveChatBradgeViewNum(Context context, int total) {
		Bradge b = new Bradge(1, total, user.telephone);
		BradgeDBHelper.getInstance(context).addBradge(b, user.telephone);
	}

	/**
	 * 保存通知条数
	 * */
	private void saveMsgBradgeViewNum(Context context, int total) {
		Bradge b = new Bradge(3, total, user.telephone);
		BradgeDBHelper.getInstance(context).addBradge(b, user.telephone);
	}

}
