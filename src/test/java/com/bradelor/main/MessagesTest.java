/*
 * Feeds push-service broadcasts into the app and checks what they leave behind. Type 0 messages
 * become system notices in SystemMsgDBHelper, type 1 messages become consult records in
 * RecordDBHelper, and badge counts per view go to BradgeDBHelper, all read back by the signed-in
 * phone number. push sends the broadcast and then idles the main looper, so the receiver has run
 * before the test reads the databases. Later tests build the main tab, the system notice list and
 * the online consult screen. They check that these show the records and badges, clear badges once
 * opened, and that a sent consult reaches the server and is marked sent.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradelor.ServerTestBase;
import com.bradelor.db.BradgeDBHelper;
import com.bradelor.db.MyPrefs_;
import com.bradelor.db.RecordDBHelper;
import com.bradelor.db.SystemMsgDBHelper;
import com.bradelor.entity.ConsultRecord;
import com.bradelor.entity.SystemMsg;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Pushed messages, the Messages tab with its badges, system notices and the online consult.
 */
public class MessagesTest extends ServerTestBase {

    /**
     * All records are read back under this number, so it must match the member signed in before
     * each test.
     */
    static final String PHONE = "13300000001";

    @Before
    public void signIn() {
        signedInMember(PHONE, "abc123");
    }

    /** The push service delivering a custom message, as the manifest registers the receiver for it. */
    static void push(String message) {
        // The action, category and extra key must match what the registered receiver filters on
        // and reads; the payload is a bracketed type,content pair.
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.addCategory("com.bradelor.main");
        intent.putExtra("cn.jpush.android.MESSAGE", message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; idling runs the receiver before
        // the caller reads the database.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads through the application context, the same one the receiver's broadcast went to.
     */
    static List<SystemMsg> notices() {
        return SystemMsgDBHelper.getInstance(RuntimeEnvironment.getApplication()).getMsgByTelephone(PHONE);
    }

    /**
     * Returns the count stored for the view id; in these tests id 3 follows system notices and id
     * 1 follows consult replies.
     */
    static int badge(int viewId) {
        return BradgeDBHelper.getInstance(RuntimeEnvironment.getApplication()).getBradgeByViewId(viewId, PHONE).getNum();
    }

    @Test
    public void pushedMessagesAreStoredWithDividersAndCounted() {
        // Two notices give three rows: a divider at index 0 with type 0, then both contents, so
        // the second push added no divider; the badge counts only the 2 notices.
        push("[0,今晚系统维护]");
        push("[0,维护结束]");
        List<SystemMsg> stored = notices();
        assertEquals(3, stored.size());
        assertEquals(Integer.valueOf(0), stored.get(0).type);
        assertEquals("今晚系统维护", stored.get(1).content);
        assertEquals("维护结束", stored.get(2).content);
        assertEquals(2, badge(3));

        // A type 1 push goes to the consult records instead: two rows, the reply stored with type
        // 2 at index 1, and badge 1 becomes 1.
        push("[1,您好，请问有什么可以帮您？]");
        List<ConsultRecord> records = RecordDBHelper.getInstance(RuntimeEnvironment.getApplication()).getRecordByTelephone(PHONE);
        assertEquals(2, records.size());
        assertEquals(Integer.valueOf(2), records.get(1).type);
        assertEquals("您好，请问有什么可以帮您？", records.get(1).content);
        assertEquals(1, badge(1));
    }

    @Test
    public void dividerIsAddedWhenTheLastMessageIsOldOrTheLastDividerIs() {
        // intervalTime_msg is read here as the time of the last divider, which the next two steps
        // move.
        MyPrefs_ prefs = new MyPrefs_(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        SystemMsgDBHelper helper = SystemMsgDBHelper.getInstance(RuntimeEnvironment.getApplication());
        // A message 30 s old with the last divider 60 s back: the push adds only the new message,
        // 1 + 1 = 2 rows.
        helper.save(new SystemMsg(PHONE, 1, "半分钟前", now - 30000, true));
        prefs.intervalTime_msg().put(now - 60000);
        push("[0,新消息]");
        assertEquals(2, notices().size());

        // With the divider 6 minutes back, the next push adds a divider at index 2 and then the
        // message, 2 + 2 = 4 rows.
        prefs.intervalTime_msg().put(now - 6 * 60000);
        push("[0,再一条]");
        assertEquals(Integer.valueOf(0), notices().get(2).type);
        assertEquals(4, notices().size());
    }

    @Test
    public void openedNotificationRefetchesJobsAndShowsMainTab() {
        // Opening a notification broadcasts this action, and the receiver answers by starting the
        // main tab.
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.addCategory("com.bradelor.main");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainTabActivity_.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, which
        // is why it is checked.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void messagesTabShowsBadgesAndOpensItsScreens() {
        // One notice and two replies: the notice and consult rows show 1 and 2, and the Messages
        // tab button shows their sum, 3.
        push("[0,系统通知一]");
        push("[1,客服回复一]");
        push("[1,客服回复二]");
        MainTabActivity_ main = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
        // The badges are read from fragment2's view, so it must exist before the tab is clicked.
        waitUntil("the tabs", () -> main.getSupportFragmentManager().findFragmentByTag("fragment2") != null
                && main.getSupportFragmentManager().findFragmentByTag("fragment2").getView() != null);
        main.findViewById(R.id.ft_msg).performClick();
        View msg = main.getSupportFragmentManager().findFragmentByTag("fragment2").getView();
        // badgeText is reused from JobsTest to read the number on each row.
        assertEquals("1", JobsTest.badgeText(msg.findViewById(R.id.msg_system_notice)));
        assertEquals("2", JobsTest.badgeText(msg.findViewById(R.id.msg_onLine_refer)));
        assertEquals("3", JobsTest.badgeText(main.findViewById(R.id.ft_msg)));

        msg.findViewById(R.id.msg_system_notice).performClick();
        assertEquals(SystemMsgActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        msg.findViewById(R.id.msg_onLine_refer).performClick();
        assertEquals(OnLineConsultActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        msg.findViewById(R.id.msg_feedback).performClick();
        assertEquals(FeedbackActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemNoticesListClearsItsBadgeAndShowsNewOnes() {
        push("[0,第一条通知]");
        // Opening the list marks notices read, so badge 3 drops to 0; messages holds the divider
        // and the notice, which puts the notice at adapter position 1.
        SystemMsgActivity_ screen = Robolectric.buildActivity(SystemMsgActivity_.class).setup().get();
        assertEquals(2, screen.messages.size());
        assertEquals(0, badge(3));
        View row = screen.adapter.getView(1, null, screen.listView);
        assertEquals("第一条通知", ((TextView) row.findViewById(R.id.system_msg_content)).getText().toString());

        push("[0,第二条通知]");
        // The open screen takes in the new notice without reopening: 3 rows, with no new divider,
        // and the badge stays 0 while it is shown.
        waitUntil("the new notice", () -> screen.messages.size() == 3);
        assertEquals(0, badge(3));
    }

    @Test
    public void aNoticeFromAMonthAgoIsNotLabelledAsToday() {
        // A notice one calendar month old must get a date, not a relative label such as morning,
        // afternoon, yesterday or the day before.
        java.util.Calendar monthAgo = java.util.Calendar.getInstance();
        monthAgo.add(java.util.Calendar.MONTH, -1);
        SystemMsgDBHelper.getInstance(RuntimeEnvironment.getApplication())
                .save(new SystemMsg(PHONE, 0, "", monthAgo.getTimeInMillis(), true));
        SystemMsgActivity_ screen = Robolectric.buildActivity(SystemMsgActivity_.class).setup().get();
        View row = screen.adapter.getView(0, null, screen.listView);
        String time = ((TextView) row.findViewById(R.id.online_type_time)).getText().toString();
        // The shown text is the failure message, so a failing run reports what was displayed.
        assertFalse(time, time.matches("(上午|下午|昨天|前天).*"));
    }

    @Test
    public void consultSendsAndShowsRepliesAtOnce() {
        OnLineConsultActivity_ chat = Robolectric.buildActivity(OnLineConsultActivity_.class).setup().get();
        // An empty field gives the content-cannot-be-empty toast and sends nothing.
        chat.findViewById(R.id.online_send_but).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) chat.findViewById(R.id.online_send_content)).setText("什么时候发工资？");
        chat.findViewById(R.id.online_send_but).performClick();
        // The sent record is added to the end of records at once, before the server answers.
        ConsultRecord sent = chat.records.get(chat.records.size() - 1);
        assertEquals("什么时候发工资？", sent.content);
        View pending = chat.adapter.getView(chat.records.size() - 1, null, chat.listView);
        // The status view on the user's row is visible while the record is still unsent.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.online_user_status).getVisibility());
        // status turns true once the server has the message; the stored last record then carries
        // the same flag.
        waitUntil("the sent mark", () -> sent.status);
        assertEquals("什么时候发工资？", server.consults.get(0)[1]);
        assertTrue(RecordDBHelper.getInstance(chat).getLastRecord(PHONE).status);

        // A reply pushed while the chat is open appears as its last row and leaves badge 1 at 0.
        push("[1,每周五发放]");
        waitUntil("the reply", () -> "每周五发放".equals(chat.records.get(chat.records.size() - 1).content));
        assertEquals(0, badge(1));
    }
}
