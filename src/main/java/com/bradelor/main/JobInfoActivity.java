/*
 * Shows one job order and moves the user through a four-step status track, using order-flow state
 * fetched from the server. onCreate requests MyJobState, and refreshStatus turns the flow's status
 * strings into a stage. It then paints the step images, connector lines, inflated stubs and action
 * buttons. Applying runs through onApplyClick, which checks the profile, fills or asks for a work
 * time and address, and then either opens a confirmation dialog or sends ApplyJob. Other actions
 * send OfferWork to accept and CancelJob to take leave. The JobInfoActivity_ subclass fills the
 * view fields, lists, colors and orderForm before this class's onCreate uses them.
 */
package com.bradelor.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dialog.AddressDialog;
import com.bradelor.dialog.AddressDetailDialog;
import com.bradelor.dialog.LeaveDialog;
import com.bradelor.dialog.OrderApplyDialog;
import com.bradelor.dialog.PerfectInfoDialog;
import com.bradelor.dialog.TimeDialog;
import com.bradelor.dialog.callback.LeaveActionListener;
import com.bradelor.dto.AddressDetail;
import com.bradelor.dto.JianZhiAddress;
import com.bradelor.entity.Member;
import com.bradelor.entity.OrderFlow;
import com.bradelor.entity.OrderForm;
import com.bradelor.unit.PriceUnit;
import com.bradelor.util.FormatUtils;
import com.bradelor.util.Toasts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobInfoActivity extends NetWorkActivity implements LeaveActionListener {
    /**
     * Job being shown, read from the launching intent by the subclass; onCreate's state request
     * dereferences it, so it must be present.
     */
    OrderForm orderForm;

    /**
     * Step indicator images in layout order, filled by the subclass's onViewChanged; cancel and
     * leave set their level to 0, and toggleStatus only flips between 1 and 2.
     */
    List<ImageView> statusImages;

    /**
     * Index 0 is the application-detail stub inflated by showStage, index 1 the interview stub
     * inflated by showConfirmDetails; a ViewStub can be inflated only once.
     */
    List<ViewStub> stubs;

    /**
     * Index 0 is the wait-notice panel toggled with step two, index 1 the panel shown by
     * showFinalStage.
     */
    List<View> noticeViews;

    /**
     * Connector lines between steps, painted textColor as steps are reached and reset to
     * whiteColor by resetLineColors.
     */
    List<View> lineViews;

    View titleSplitLine;

    /**
     * Apply action in the header, disabled from onCreate until showStage enables it, and disabled
     * again when a stage-1 order is past expiry.
     */
    TextView headerAction;
    TextView backButton;

    /**
     * Both colors are resolved from resources in the subclass's init_.
     */
    int whiteColor;
    int textColor;

    TextView cancelJobText;
    /**
     * Accept control, enabled only by showConfirmDetails and disabled again when the order has
     * expired.
     */
    TextView confirmApplyButton;
    TextView leaveButton;

    /**
     * Server flow for this order; its work_time and work_address seed the preselection in the time
     * and address dialogs.
     */
    OrderFlow orderFlow;

    LeaveDialog leaveDialog;
    /**
     * Current step from 1 to 4, set by showStage; onApplyClick acts only at stage 1.
     */
    int stage = 1;
    /**
     * Set once a time or address had to be chosen by the user, so onApplyClick goes through the
     * confirmation dialog instead of sending ApplyJob directly.
     */
    boolean needsSelection = false;
    /**
     * Chosen work time and address sent with ApplyJob; null means not chosen yet, which
     * onApplyClick uses to decide whether to auto-fill or ask.
     */
    String workTime;
    String workAddress;
    PerfectInfoDialog perfectInfoDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_info);
        headerAction.setEnabled(false);
        loadJobState();
    }

    /**
     * Marks step one as reached and fills the application-detail stub from orderForm; it may run
     * only once per activity, since stub 0 cannot be inflated twice.
     */
    private void showStage(int newStage) {
        stage = newStage;
        headerAction.setEnabled(true);
        ImageView statusImage = statusImages.get(0);
        statusImage.setImageLevel(2);
        View lineView = lineViews.get(0);
        lineView.setBackgroundColor(textColor);
        ViewStub viewStub = stubs.get(0);
        View view = viewStub.inflate();
        TextView wai_apply_xizi = (TextView) view.findViewById(R.id.job_info_wai_apply_xizi);
        TextView wai_apply_subject = (TextView) view.findViewById(R.id.job_info_wai_apply_subject);
        TextView wai_apply_jiesuanfangshi = (TextView) view.findViewById(R.id.job_info_wai_apply_jiesuanfangshi);
        View wai_apply_jiesuanfangshi_lt = view.findViewById(R.id.job_info_wai_apply_jiesuanfangshi_lt);
        TextView wai_apply_gongzouxinzhi = (TextView) view.findViewById(R.id.job_info_wai_apply_gongzouxinzhi);
        TextView wai_apply_time = (TextView) view.findViewById(R.id.job_info_wai_apply_time);
        TextView wai_apply_other = (TextView) view.findViewById(R.id.job_info_other_msg);
        TextView wai_apply_date = (TextView) view.findViewById(R.id.job_info_wai_apply_date);
        LinearLayout wai_apply_isforegift_lt = (LinearLayout) view.findViewById(R.id.job_info_isforegift_lt);
        LinearLayout wai_apply_isinsurance_lt = (LinearLayout) view.findViewById(R.id.job_info_isinsurance_lt);
        TextView wai_apply_isforegift = (TextView) view.findViewById(R.id.job_info_isforegift);
        TextView wai_apply_isinsurance = (TextView) view.findViewById(R.id.job_info_isinsurance);
        View time_kuixian_detail = view.findViewById(R.id.time_kuixian_detail);
        View address_kuixian_detail = view.findViewById(R.id.address_kuixian_detail);
        View time_jianzhi = view.findViewById(R.id.time_jianzhi);
        View time_kuaixiao = view.findViewById(R.id.time_kuaixiao);
        View address_kuixiao = view.findViewById(R.id.address_kuixiao);
        View address_jianzhi = view.findViewById(R.id.address_jianzhi);
        TextView address_jianzhi_tv = (TextView) view.findViewById(R.id.address_jianzhi_tv);
        TextView wai_apply_traintime = (TextView) view.findViewById(R.id.job_info_wai_training_time);
        // A non-empty select_work_address JSON shows the address_kuixiao row; otherwise
        // address_jianzhi is shown with its text cleared.
        if (orderForm.select_work_address != null && !"".equals(orderForm.select_work_address)) {
            address_kuixiao.setVisibility(View.VISIBLE);
            address_jianzhi.setVisibility(View.GONE);
        } else {
            address_jianzhi.setVisibility(View.VISIBLE);
            address_kuixiao.setVisibility(View.GONE);
            address_jianzhi_tv.setText("");
        }

        // More than one parsed time picks the time_kuaixiao row, e.g. "a,b" gives two entries;
        // zero or one entry picks time_jianzhi.
        if (parseTimes(orderForm.select_time).size() > 1) {
            time_kuaixiao.setVisibility(View.VISIBLE);
            time_jianzhi.setVisibility(View.GONE);

        } else {
            time_kuaixiao.setVisibility(View.GONE);
            time_jianzhi.setVisibility(View.VISIBLE);
        }

        time_kuixian_detail.setOnClickListener(new JobInfoTimeClickListener(this));
        address_kuixian_detail.setOnClickListener(new JobInfoAddressClickListener(this));
        wai_apply_jiesuanfangshi.setText(orderForm.paytreasure != null ? orderForm.paytreasure : "");
        // Missing salary and salaryType are written back into orderForm itself, so the defaults
        // persist for later readers.
        if (orderForm.salary == null) {
            orderForm.salary = "0";
        }
        if (orderForm.salaryType == null) {
            orderForm.salaryType = PriceUnit.S0102.name();
        }

        // valueOf throws IllegalArgumentException when salaryType is not a PriceUnit constant
        // name; with both defaults the text is "0" followed by the S0102 label.
        PriceUnit priceUnit = PriceUnit.valueOf(orderForm.salaryType);
        wai_apply_xizi.setText(orderForm.salary + priceUnit.getLabel());
        wai_apply_gongzouxinzhi.setText(orderForm.restJob != null ? orderForm.restJob : "");
        // Commas are removed for display, so "x,y" shows as "xy"; this local shadows the workTime
        // field and leaves the chosen time untouched.
        String workTime = orderForm.select_time != null ? orderForm.select_time.replace(",", "") : "";
        workTime = workTime.replace("2015/", "");
        workTime = workTime.replace("2016/", "");
        wai_apply_time.setText(workTime);
        wai_apply_subject.setText(FormatUtils.toHalfWidth((orderForm.orderName != null) ? orderForm.orderName.trim() : ""));
        wai_apply_other.setText(FormatUtils.toHalfWidth(orderForm.requirements != null ? orderForm.requirements.trim() : ""));
        // The optional foregift, insurance and training rows are revealed only for non-blank
        // values; otherwise the layout's own visibility stands.
        if (orderForm.isforegift != null && !"".equals(orderForm.isforegift.trim())) {
            wai_apply_isforegift_lt.setVisibility(View.VISIBLE);
            wai_apply_isforegift.setText(orderForm.isforegift);
        }
        if (orderForm.isinsurance != null && !"".equals(orderForm.isinsurance.trim())) {
            wai_apply_isinsurance_lt.setVisibility(View.VISIBLE);
            wai_apply_isinsurance.setText(orderForm.isinsurance);
        }
        if (orderForm.traintime != null && !"" .equals(orderForm.traintime.trim())) {
            View wai_apply_traintime_lt = view.findViewById(R.id.job_info_wai_training_time_lt);
            wai_apply_traintime_lt.setVisibility(View.VISIBLE);
            String approximate_time = orderForm.traintime;
            approximate_time = approximate_time.replace("2015/", "");
            approximate_time = approximate_time.replace("2016/", "");
            wai_apply_traintime.setText(approximate_time);
        }
        // Salary and settlement rows are made visible for every restJob except "公益"; for that
        // value the layout's visibility is kept.
        if (!"公益".equals(orderForm.restJob)) {
            wai_apply_xizi.setVisibility(View.VISIBLE);
            wai_apply_jiesuanfangshi_lt.setVisibility(View.VISIBLE);
        }
        String recruitTime = FormatUtils.toHalfWidth((orderForm.recruitTime != null) ? orderForm.recruitTime : "");
        recruitTime = recruitTime.replace("2015/", "");
        recruitTime = recruitTime.replace("2016/", "");
        wai_apply_date.setText(recruitTime);
    }

    /**
     * Opens a new AddressDetailDialog on each call for the given address node.
     */
    void showAddressDetail(JianZhiAddress mAddress) {
        AddressDetailDialog addressDetailDialog = new AddressDetailDialog(this, mAddress);
        addressDetailDialog.show();
    }

    /**
     * Marks step three and inflates the interview stub with the flow's contact, phone, notice and
     * address. It hides the action controls first and then re-shows confirmApplyButton enabled, so
     * any expiry check must come after this call. A null set_time leaves the layout's text.
     */
    private void showConfirmDetails(OrderFlow flow) {
        hideStatusViews();
        ImageView statusImage = statusImages.get(2);
        statusImage.setImageLevel(2);
        View lineView = lineViews.get(2);
        lineView.setBackgroundColor(textColor);
        confirmApplyButton.setEnabled(true);
        confirmApplyButton.setVisibility(View.VISIBLE);
        ViewStub viewStub = stubs.get(1);
        View view = viewStub.inflate();
        TextView interviewTime = (TextView) view.findViewById(R.id.job_info_time);
        TextView interviewContact = (TextView) view.findViewById(R.id.job_info_contact);
        TextView interviewAddress = (TextView) view.findViewById(R.id.job_info_address);
        TextView interviewNotice = (TextView) view.findViewById(R.id.job_info_other_msg);
        TextView interviewPhone = (TextView) view.findViewById(R.id.job_info_telephone);
        interviewContact.setText(flow.contact);
        interviewPhone.setText(flow.contact_number);
        interviewNotice.setText(flow.notice);
        interviewAddress.setText(flow.set_address);
        if (flow.set_time != null) {
            interviewTime.setText(flow.set_time);
        }
    }

    private void showConfirmOrderDialog(OrderForm orderForm, String workTime, String workAddress) {
        // A new dialog is built on each call; its apply and cancel listeners hold this activity.
        OrderApplyDialog detailsDialog = new OrderApplyDialog(this, new JobInfoApplyListener(this), new JobInfoApplyCancelListener(this), orderForm, workTime, workAddress);
        detailsDialog.show();
    }

    /**
     * When no time is chosen yet, this writes orderFlow.work_time into the field, so orderFlow
     * must already be loaded. At stage 1 it then sets the field to null, which discards any
     * earlier pick.
     */
    void showTimeDialog(boolean editable) {
        // The previously chosen time is only offered once the job is past the first stage
        workTime = workTime == null ? orderFlow.work_time : workTime;
        workTime = stage == 1 ? null : workTime;
        List<String> timeList = parseTimes(orderForm.select_time);
        new TimeDialog(this, new JobInfoTimeSelectCallback(this), workTime, timeList, editable).show();
    }

    /**
     * Broadcasts the read action with extras level 0 and the order id.
     */
    void broadcastJobRead(int oid) {
        Intent intent = new Intent("com.bradelor.main.job_already_read");
        intent.putExtra("level", 0);
        intent.putExtra("oid", oid);
        sendBroadcast(intent);
    }

    /**
     * Branches are tested in order, so cancellation wins over leave, and leave wins over the
     * interview states. A flow that matches no branch changes nothing, and the header stays
     * disabled from onCreate. E.g. interviewStat "已确认" with workStat "已通知" gives stage 3.
     */
    void refreshStatus(OrderFlow flow) {
        if ("取消".equals(orderForm.isCheck)) {
            showCancelled(flow.reason);
        } else if ("请假".equals(flow.workStat)) {
            showLeaveState();
        } else if ("未确认".equals(flow.interviewStat)) {
            showStage(1);
            // expirationTime_eight is compared against epoch milliseconds; once it has passed, the
            // apply action stays visible but disabled.
            if (orderForm.expirationTime_eight < System.currentTimeMillis()) {
                headerAction.setEnabled(false);
            }
        } else if ("已确认".equals(flow.interviewStat) && "未通知".equals(flow.workStat)) {
            // Later stages replay the earlier painters in step order, and each later call
            // overrides the button visibility set by the ones before it.
            showStage(2);
            showConfirmedStage();
        } else if ("已通知".equals(flow.workStat) && "已确认".equals(flow.interviewStat)) {
            showStage(3);
            showConfirmedStage();
            showConfirmDetails(flow);
            // Runs after showConfirmDetails, because that call re-enables the accept control.
            if (orderForm.expirationTime_eight < System.currentTimeMillis()) {
                confirmApplyButton.setEnabled(false);
            }
        } else if ("已确认".equals(flow.interviewStat) && "已确认".equals(flow.workStat)) {
            showStage(4);
            showConfirmedStage();
            showConfirmDetails(flow);
            showFinalStage();
        }
    }

    /**
     * With a non-empty address JSON, a server-side work_address replaces the local choice before
     * the chooser opens. Without one there is nothing to pick, so the confirmation dialog opens
     * directly with the current time and address.
     */
    void showAddressChooser(boolean editable) {
        String select_work_address = orderForm.select_work_address;
        if (select_work_address != null && !"".equals(select_work_address)) {
            workAddress = orderFlow.work_address == null ? workAddress : orderFlow.work_address;
            List<AddressDetail> addressList = JSONArray.parseArray(select_work_address, AddressDetail.class);
            List<JianZhiAddress> jianZhiAddressList = toAddressList(addressList);
            AddressDialog addressDialog = new AddressDialog(this, new JobInfoAddressSelectCallback(this), this.workAddress,
                    jianZhiAddressList, editable);
            addressDialog.show();
        } else {
            showConfirmOrderDialog(orderForm, workTime, workAddress);
        }
    }

    /**
     * Splits on commas and drops blank pieces, keeping the others untrimmed; e.g. "a,,b, " gives
     * ["a", "b"]. The emptiness test reads orderForm.select_time instead of the argument, so every
     * caller here passes that same field.
     */
    private List<String> parseTimes(String selectTime) {
        List<String> timeList = new ArrayList<String>();
        if (orderForm.select_time != null && !"".equals(orderForm.select_time)) {
            for (String time : selectTime.split(",")) {
                if (time != null && !"".equals(time.trim())) {
                    timeList.add(time);
                }
            }
        }

        return timeList;
    }

    /**
     * Sends ApplyJob as a GET with the order id and the user's phone; workAddress and workTime are
     * added only when set. onApplyClick shows loadingDialog before calling.
     */
    void applyJob() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("PositionId", "" + orderForm.oid);
        params.put("telephone", currentUser.telephone);
        if (workAddress != null) {
            params.put("workAddress", workAddress);
        }

        if (workTime != null) {
            params.put("workTime", workTime);
        }

        String url = ApiUrls.buildApiUrl("ApplyJob", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, new JobInfoApplyResponseListener(this),
                new JobInfoApplyErrorListener(this));

        // Tagging with the runtime class's simple name lets Volley's cancelAll with that tag drop
        // these requests together.
        request.setTag(getClass().getSimpleName());
        requestQueue.add(request);
    }

    /**
     * Shows a long toast, centered on screen, whose content is the tip_user_confirm_job layout
     * instead of text.
     */
    final void showConfirmToast() {
        LayoutInflater inflater = getLayoutInflater();
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(inflater.inflate(R.layout.tip_user_confirm_job, null));
        toast.show();
    }

    /**
     * Marks step two as reached and opens the wait-notice panel; the accept control is shown
     * disabled until showConfirmDetails enables it.
     */
    final void showConfirmedStage() {
        hideStatusViews();
        View lineView = lineViews.get(1);
        lineView.setBackgroundColor(textColor);
        ImageView statusImage = statusImages.get(1);
        statusImage.setImageLevel(2);
        View noticeView = noticeViews.get(0);
        noticeView.setVisibility(View.VISIBLE);
        confirmApplyButton.setVisibility(View.VISIBLE);
        confirmApplyButton.setEnabled(false);
    }

    /**
     * Step four is set to level 1, and no toggle method uses index 3, so this step's image never
     * expands or collapses.
     */
    final void showFinalStage() {
        hideStatusViews();
        leaveButton.setVisibility(View.VISIBLE);
        View noticeView = noticeViews.get(1);
        noticeView.setVisibility(View.VISIBLE);
        ImageView statusImage = statusImages.get(3);
        statusImage.setImageLevel(1);
    }

    /**
     * Resets every step image to level 0, which toggleStatus ignores, and hides the panels and
     * stubs. The leave button stays visible but is unclickable and relabelled.
     */
    final void showLeaveState() {
        hideStatusViews();
        resetLineColors();
        leaveButton.setVisibility(View.VISIBLE);
        leaveButton.setText("已请假");
        leaveButton.setClickable(false);
        leaveButton.setTextColor(textColor);
        for (ImageView img : statusImages) {
            img.setImageLevel(0);
        }

        for (View v : noticeViews) {
            v.setVisibility(View.GONE);
        }

        // Setting GONE on a ViewStub that was never inflated does not inflate it; after inflation
        // it hides the inflated layout.
        for (View v : stubs) {
            v.setVisibility(View.GONE);
        }

        for (View v : statusImages) {
            v.setClickable(false);
        }

        Toasts.showShort(activity, "已请假");
    }

    /**
     * Requests MyJobState for this order and user behind the loading dialog; the response listener
     * class receives the result.
     */
    private void loadJobState() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderid", "" + orderForm.oid);
        params.put("telephone", currentUser.telephone);
        String url = ApiUrls.buildApiUrl("MyJobState", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, new JobInfoOrderFlowResponseListener(this),
                new JobInfoOrderFlowErrorListener(this));
        request.setTag(getClass().getSimpleName());
        requestQueue.add(request);
    }

    /**
     * Each AddressDetail becomes a top-level node named by shopname with isMoreNode true. A
     * non-blank remark adds one child node with isMoreNode false, linked in both directions. E.g.
     * shop "A" with remark "2F" yields node A whose childerAddress is "2F". Input order is kept,
     * and an empty input gives an empty list.
     */
    public List<JianZhiAddress> toAddressList(List<AddressDetail> addresses) {
        List<JianZhiAddress> jianZhiAddresss = new ArrayList<JianZhiAddress>();
        for (AddressDetail address : addresses) {
            JianZhiAddress jianZhiAddress = new JianZhiAddress();
            jianZhiAddress.address = address.shopname;
            jianZhiAddress.isMoreNode = true;
            if (address.remark != null && !"".equals(address.remark.trim())) {
                JianZhiAddress address_2 = new JianZhiAddress();
                address_2.address = address.remark;
                address_2.isMoreNode = false;

                jianZhiAddress.childerAddress = address_2;
                address_2.parentAddress = jianZhiAddress;
            }

            jianZhiAddresss.add(jianZhiAddress);
        }

        return jianZhiAddresss;
    }

    /**
     * Flips a step between level 2 with its view shown and level 1 with its view hidden. Level 0,
     * set after cancel or leave, is left alone, which makes the step inert.
     */
    void toggleStatus(int index, View stubView) {
        ImageView statusImg = statusImages.get(index);
        int level = statusImg.getDrawable().getLevel();
        if (level == 2) {
            statusImg.setImageLevel(1);
            stubView.setVisibility(View.GONE);
        } else if (level == 1) {
            statusImg.setImageLevel(2);
            stubView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Broadcasts the given action with extras oid, action (the code) and content (the name).
     */
    void sendActionBroadcast(String broadcastAction, int oid, int actionCode, String actionName) {
        Intent intent = new Intent();
        intent.setAction(broadcastAction);
        Bundle bundle = new Bundle();
        bundle.putInt("oid", oid);
        bundle.putInt("action", actionCode);
        bundle.putString("content", actionName);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }

    @Override
    public void onSend() {
        loadingDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("PositionId", "" + orderForm.oid);
        params.put("telephone", currentUser.telephone);
        params.put("reason", "请假");
        String url = ApiUrls.buildApiUrl("CancelJob", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, new JobInfoLeaveResponseListener(this),
                new JobInfoLeaveErrorListener(this));
        request.setTag(getClass().getSimpleName());
        requestQueue.add(request);
    }

    /**
     * Uses the same reset as showLeaveState, but hides the leave button and the title split line
     * and then shows the reason. A null reason prints the prefix with nothing after it.
     */
    protected void showCancelled(String reasonResponse) {
        hideStatusViews();
        resetLineColors();
        leaveButton.setVisibility(View.GONE);
        leaveButton.setClickable(false);
        leaveButton.setTextColor(textColor);
        titleSplitLine.setVisibility(View.INVISIBLE);
        for (ImageView img : statusImages) {
            img.setImageLevel(0);
        }

        for (View v : noticeViews) {
            v.setVisibility(View.GONE);
        }

        for (View v : stubs) {
            v.setVisibility(View.GONE);
        }

        for (View v : statusImages) {
            v.setClickable(false);
        }

        cancelJobText.setVisibility(View.VISIBLE);
        String reason = reasonResponse == null ? "" : reasonResponse;
        cancelJobText.setText("工作取消原因：" + reason);
    }

    @Override
    public void onCancel() {
    }

    void close() {
        finish();
    }

    /**
     * Click targets for the three step images wired in onViewChanged: image 0 with stub 0, image 1
     * with the wait-notice panel, and image 2 with the interview stub.
     */
    void toggleApplyDetail() {
        toggleStatus(0, stubs.get(0));
    }

    void toggleNotice() {
        toggleStatus(1, noticeViews.get(0));
    }

    void toggleInterview() {
        toggleStatus(2, stubs.get(1));
    }

    /**
     * With no locally stored member for the phone, it opens login with CLEAR_TOP and finishes this
     * screen. Otherwise the profile is complete only with a name of at least two characters, sex
     * and birthday set, and non-blank school, heightint and height. E.g. name "A" fails and opens
     * PerfectInfoDialog. Both failure cases return false.
     */
    public boolean checkProfileComplete() {
        boolean complete = true;
        MemberDBHelper dao = MemberDBHelper.getInstance(this);
        Member user = dao.getMemberByTelephone(currentUser.telephone);
        if (user == null) {
            Intent intent = LoginActivity_.intentBuilder(this).get();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            complete = false;
        } else {
            if (user.getName() == null || user.getName().length() < 2 || user.getSex() == null || user.getBirthday() == null
                    || user.getSchool() == null || "".equals(user.getSchool().trim()) || user.getHeightint() == null
                    || "".equals(user.getHeightint().trim()) || user.getHeight() == null || "".equals(user.getHeight().trim())) {
                perfectInfoDialog = new PerfectInfoDialog(this, new JobInfoPerfectInfoListener(this));
                perfectInfoDialog.show();
                complete = false;
            }

        }
        return complete;
    }

    /**
     * Does nothing unless the profile is complete and stage is 1. A single option is filled in
     * silently, while several options open a dialog, set needsSelection and return without sending
     * anything. E.g. one time and two addresses fill workTime and then open the address chooser.
     */
    void onApplyClick() {
        if (checkProfileComplete()) {
            if (stage == 1) {
                if (orderForm.select_time != null && !"".equals(orderForm.select_time) && workTime == null) {
                    // Reached only while no time is chosen yet; "a," parses to one entry, which is
                    // taken directly.
                    int timeLen = parseTimes(orderForm.select_time).size();
                    if (timeLen == 1) {
                        workTime = parseTimes(orderForm.select_time).get(0);
                    } else {
                        this.needsSelection = true;
                        String select_work_address = orderForm.select_work_address;
                        List<AddressDetail> addressList = null;
                        if (select_work_address != null && !"".equals(select_work_address) && workAddress == null) {
                            addressList = JSONArray.parseArray(select_work_address, AddressDetail.class);
                        }

                        // With several addresses the address is chosen first; the time dialog
                        // follows once addressList is null (none, or one already chosen).
                        if (addressList == null || addressList.size() < 2) {
                            showTimeDialog(true);
                            return;
                        }

                    }
                }

                String select_work_address = orderForm.select_work_address;
                // A single address is taken by its shopname; an empty or longer list opens the
                // chooser.
                if (select_work_address != null && !"".equals(select_work_address) && workAddress == null) {
                    List<AddressDetail> addressList = JSONArray.parseArray(select_work_address, AddressDetail.class);
                    if (addressList.size() == 1) {
                        workAddress = addressList.get(0).shopname;
                    } else {
                        this.needsSelection = true;
                        showAddressChooser(true);
                        return;
                    }
                }

                // needsSelection routes through the confirmation dialog so the user sees the
                // chosen values; with nothing chosen by hand, ApplyJob is sent at once behind the
                // loading dialog.
                if (this.needsSelection) {
                    showConfirmOrderDialog(orderForm, workTime, workAddress);
                } else {
                    loadingDialog.show();
                    applyJob();
                }
            }
        }
    }

    /**
     * The dialog is created once and reused; this activity serves as both its context and its
     * listener, and setCancelable(false) keeps the back key from dismissing it.
     */
    void showLeaveDialog() {
        if (leaveDialog == null) {
            leaveDialog = new LeaveDialog(this, this);
            leaveDialog.setCancelable(false);
        }

        leaveDialog.show();
    }

    /**
     * Sends OfferWork with the order id and phone; unlike loadJobState, it does not show the
     * loading dialog itself.
     */
    void acceptOffer() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("PositionId", "" + orderForm.oid);
        params.put("telephone", currentUser.telephone);
        String url = ApiUrls.buildApiUrl("OfferWork", params);
        StringRequest request = new StringRequest(Request.Method.GET, url, new JobInfoOfferResponseListener(this),
                new JobInfoOfferErrorListener(this));
        request.setTag(getClass().getSimpleName());
        requestQueue.add(request);
    }

    /**
     * Hides the three action controls; each stage painter calls this first and then re-shows the
     * ones it needs.
     */
    void hideStatusViews() {
        headerAction.setVisibility(View.GONE);
        confirmApplyButton.setVisibility(View.GONE);
        leaveButton.setVisibility(View.GONE);
    }

    void resetLineColors() {
        for (View v : lineViews) {
            v.setBackgroundColor(whiteColor);
        }
    }
}
