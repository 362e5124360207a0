/*
 * Exercises the jobs tab against the backend's three postings, 1001 to 1003. It covers their
 * order, rows and badge; the type, price and status filters and their reset; deleting a row; a
 * cancelled pull-to-refresh; and the detail screen's steps from applying to cancellation. Every
 * test starts from openJobsTab, which signs in a member and waits for all three orders.
 */
package com.bradelor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelor.ServerTestBase;
import com.bradelor.entity.OrderForm;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs tab: the list of postings sent to the user, its filters and rows.
 */
public class JobsTest extends ServerTestBase {

    static final String PHONE = "13600000001";
    MainTabActivity_ main;
    JobFragment jobs;

    @Before
    public void openJobsTab() {
        signedInMember(PHONE, "abc123");
        main = Robolectric.buildActivity(MainTabActivity_.class).setup().get();
        // The fragment is looked up on every pass because it may not exist yet, and the wait ends
        // only when its adapter holds exactly three orders.
        waitUntil("the job list", () -> {
            jobs = (JobFragment) main.getSupportFragmentManager().findFragmentByTag("fragment1");
            return jobs != null && jobs.adapter != null && jobs.adapter.getOrders().size() == 3;
        });
    }

    List<Integer> shownOids() {
        List<Integer> oids = new ArrayList<Integer>();
        for (OrderForm form : jobs.adapter.getOrders()) {
            oids.add(form.oid);
        }
        return oids;
    }

    /**
     * A null convertView makes the adapter inflate a fresh row, so each call reflects the current
     * data.
     */
    View row(int position) {
        ListView list = jobs.listView;
        return jobs.adapter.getView(position, null, list);
    }

    @Test
    public void listShowsPostingsNewestFirstWithTheirDetails() {
        // 1001 comes first as the newest; its row shows the apply prompt, the new marker and type
        // image level 2.
        assertEquals(java.util.Arrays.asList(1001, 1002, 1003), shownOids());
        View first = row(0);
        assertEquals("超市周末促销员", ((TextView) first.findViewById(R.id.job_name_tv)).getText().toString());
        assertEquals("快来申请", ((TextView) first.findViewById(R.id.job_status_tv)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.job_is_new).getVisibility());
        assertEquals(2, ((android.widget.ImageView) first.findViewById(R.id.job_type_tv)).getDrawable().getLevel());
        waitUntil("the job tab's badge", () -> "3".equals(badgeText(main.findViewById(R.id.ft_job))));
    }

    /** The count a BadgeView shows inside this view, or null. */
    static String badgeText(View view) {
        // Searches depth-first and returns the first visible BadgeView's text; a hidden badge
        // yields null, and the search moves on to its siblings.
        if (view instanceof com.jauker.widget.BadgeView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = badgeText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Opens a popup of the filter bar and taps its row. */
    void filter(int tabId, int listId, int rowIndex) {
        // The tab click opens jobs.popupWindow, and the row at rowIndex among its list's children
        // is then clicked.
        jobs.getView().findViewById(tabId).performClick();
        android.view.ViewGroup list = (android.view.ViewGroup) jobs.popupWindow.getContentView().findViewById(listId);
        list.getChildAt(rowIndex).performClick();
    }

    @Test
    public void filtersNarrowAndOrderTheListAndTheJobTabClearsThem() {
        filter(R.id.job_job_type_lt, R.id.job_type_list, 2);
        assertEquals(java.util.Arrays.asList(1003), shownOids());

        filter(R.id.job_price_sort_lt, R.id.job_price_lt, 0);
        assertEquals(java.util.Arrays.asList(1001, 1003, 1002), shownOids());
        filter(R.id.job_price_sort_lt, R.id.job_price_lt, 1);
        assertEquals(java.util.Arrays.asList(1002, 1003, 1001), shownOids());

        // Applying through the server marks 1002 as confirmed. After the refresh 1002 may sit at
        // any position, so all three positions are checked.
        server.answer("ApplyJob", params(PHONE, "PositionId", "1002"));
        jobs.onRefresh();
        waitUntil("the refreshed list", () -> "已确认".equals(jobs.orderForms.get(1).interviewStat)
                || "已确认".equals(jobs.orderForms.get(0).interviewStat) || "已确认".equals(jobs.orderForms.get(2).interviewStat));
        // Filtering waits until the header's time text shows the refresh has ended, so the filters
        // act on the refreshed list.
        waitUntil("the refresh to end", () -> ((TextView) jobs.listView.findViewById(R.id.refreshing_header_htv_time))
                .getText().toString().startsWith("最后刷新"));
        filter(R.id.job_job_status_lt, R.id.job_status_lt, 2);
        assertEquals(java.util.Arrays.asList(1002), shownOids());
        // Filters combine with the sort: status row 1 drops the confirmed 1002 from the last price
        // order 1002, 1003, 1001 and keeps 1003, 1001.
        filter(R.id.job_job_status_lt, R.id.job_status_lt, 1);
        assertEquals(java.util.Arrays.asList(1003, 1001), shownOids());

        // Tapping the job tab again clears all filters and restores the original order.
        main.findViewById(R.id.ft_job).performClick();
        waitUntil("the cleared filters", () -> shownOids().equals(java.util.Arrays.asList(1001, 1002, 1003)));
    }

    @Test
    public void memberWorkTypesReplaceTheTypeList() {
        // otype is a comma-separated list whose two entries replace the type list; the first, 礼仪,
        // matches only 1002.
        com.bradelor.db.MemberDBHelper.getInstance(main).saveMapMember(PHONE,
                java.util.Collections.singletonMap("otype", "礼仪,传单"));
        jobs.getView().findViewById(R.id.job_job_type_lt).performClick();
        android.view.ViewGroup list = (android.view.ViewGroup) jobs.popupWindow.getContentView().findViewById(R.id.job_type_list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals(java.util.Arrays.asList(1002), shownOids());
    }

    @Test
    public void deletingARowRemovesItFromListAndStore() {
        row(0).findViewById(R.id.job_action_delete).performClick();
        waitUntil("the deleted row", () -> shownOids().size() == 2);
        assertFalse(shownOids().contains(1001));
        // Deleting also removes the posting from the local order store for this number.
        assertEquals(2, com.bradelor.db.OrderFormDBHelper.getInstance(main).getAll(PHONE).size());
    }

    @Test
    public void aCancelledPullHidesTheHeaderAgain() {
        jobs.listView.setSelection(0);
        // Laying the list out gives it children; the first is the refresh header, which its top
        // padding hides.
        jobs.listView.layout(0, 0, 480, 800);
        View header = jobs.listView.getChildAt(0);
        int hidden = header.getPaddingTop();
        long now = android.os.SystemClock.uptimeMillis();
        jobs.listView.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A 10-pixel move downward pulls the header into view by raising its padding, and
        // ACTION_CANCEL must put back exactly the hidden padding.
        jobs.listView.onTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, 10, 20, 0));
        assertTrue(header.getPaddingTop() > hidden);
        jobs.listView.onTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_CANCEL, 10, 20, 0));
        assertEquals(hidden, header.getPaddingTop());
    }

    /** Taps a row as a finger does and opens the detail screen it starts. */
    JobInfoActivity_ openDetail(int position) {
        View rowView = row(position);
        View hsv = rowView.findViewById(R.id.hsv);
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart count as a tap on the row's hsv view, which
        // starts the detail activity.
        hsv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        hsv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        android.content.Intent intent = waitForNextActivity(main);
        assertEquals(JobInfoActivity_.class.getName(), intent.getComponent().getClassName());
        JobInfoActivity_ info = Robolectric.buildActivity(JobInfoActivity_.class, intent).setup().get();
        // orderFlow is set only after the job state loads.
        waitUntil("the job state", () -> info.orderFlow != null);
        return info;
    }

    /**
     * School and height complete the profile, so applying skips the prompt that
     * incompleteProfileAsksToCompleteItFirst expects.
     */
    void completeProfile() {
        java.util.Map<String, String> more = new java.util.HashMap<String, String>();
        more.put("school", "师范大学");
        more.put("height", "170");
        com.bradelor.db.MemberDBHelper.getInstance(main).saveMapMember(PHONE, more);
    }

    @Test
    public void detailShowsTheApplyStepAndMarksTheRowRead() {
        JobInfoActivity_ info = openDetail(0);
        // Stage 1 is the apply step, with the header action enabled.
        assertEquals(1, info.stage);
        assertTrue(info.headerAction.isEnabled());
        assertEquals("超市周末促销员", ((TextView) info.findViewById(R.id.job_info_wai_apply_subject)).getText().toString());
        waitUntil("the read mark", () -> !jobs.adapter.getOrders().get(0).isNew);
    }

    @Test
    public void incompleteProfileAsksToCompleteItFirst() {
        JobInfoActivity_ info = openDetail(0);
        info.headerAction.performClick();
        assertTrue(info.perfectInfoDialog.isShowing());
        info.perfectInfoDialog.findViewById(R.id.to_perfectinfo).performClick();
        assertEquals(UserInfoActivity_.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applyChoosesAddressAndTimeThenConfirmsAndLeaves() {
        completeProfile();
        JobInfoActivity_ info = openDetail(0);
        info.headerAction.performClick();
        android.app.Dialog address = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView addresses = (ListView) address.findViewById(R.id.listview);
        // Picks the second address and then the second time; each choice opens the next dialog.
        addresses.performItemClick(null, 1, 1);
        android.app.Dialog time = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView times = (ListView) time.findViewById(R.id.listview);
        times.performItemClick(null, 1, 1);
        android.app.Dialog summary = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The regex strips everything up to the last whitespace, leaving only the time range.
        assertEquals("13:00-17:00", ((TextView) summary.findViewById(R.id.order_time)).getText().toString().replaceAll(".*\\s", ""));
        summary.findViewById(R.id.order_applay).performClick();

        waitUntil("the application", () -> info.stage == 2);
        // The server stored the chosen time range for order 1001.
        assertTrue(server.answer("MyJobState", params(PHONE, "orderid", "1001")).contains("13:00-17:00"));
        waitUntil("the list row", () -> "已经申请".equals(((TextView) row(0).findViewById(R.id.job_status_tv)).getText().toString()));

        // An interview notice moves the posting to stage 3, and a newly opened detail screen shows
        // its contact.
        server.sendInterviewNotice(1001, PHONE, "明天9点", "王经理", "人民路店二楼", "请带身份证", "13900000001");
        JobInfoActivity_ notified = openDetail(0);
        assertEquals(3, notified.stage);
        assertEquals("王经理", ((TextView) notified.findViewById(R.id.job_info_contact)).getText().toString());
        notified.confirmApplyButton.performClick();
        waitUntil("the confirmation", () -> notified.leaveButton.getVisibility() == View.VISIBLE);

        notified.leaveButton.performClick();
        android.app.Dialog leave = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        leave.findViewById(R.id.send).performClick();
        waitUntil("the leave", () -> "已请假".equals(notified.leaveButton.getText().toString()));
        // The leave request reaches the server, whose job state for 1001 now mentions 请假.
        assertTrue(server.answer("MyJobState", params(PHONE, "orderid", "1001")).contains("请假"));
    }

    @Test
    public void cancelledPostingShowsTheReason() {
        // The list picks up the cancellation made on the server only after this refresh.
        server.cancelPosting(1003, "活动延期");
        jobs.onRefresh();
        waitUntil("the cancelled row", () -> "已经取消".equals(((TextView) row(2).findViewById(R.id.job_status_tv)).getText().toString()));
        JobInfoActivity_ info = openDetail(2);
        assertEquals("工作取消原因：活动延期", ((TextView) info.findViewById(R.id.job_info_job_cancal)).getText().toString());
    }
}
