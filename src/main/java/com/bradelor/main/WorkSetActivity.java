/*
 * Edits the logged-in member's job preferences: area, pay types, minimum day and hourly salary,
 * and work types. onCreate reads the stored Member by telephone, fills the text views from it,
 * then requests the resume from the server. The picker dialogs call back into onInput, onValue and
 * onPayTypesSelected to write the chosen text. saveWorkSet sends the current texts as GET
 * parameters, and confirmExit uses hasUnsavedChanges to compare those texts with the stored
 * member. The views and resource fields are bound by the WorkSetActivity_ subclass, so
 * setContentView must run before any of them is read.
 */
package com.bradelor.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.api.ApiUrls;
import com.bradelor.base.activity.NetWorkActivity;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dialog.JobAreaDialog;
import com.bradelor.dialog.JobTypeDialog;
import com.bradelor.dialog.LogoutDialog;
import com.bradelor.dialog.PayTypeDialog;
import com.bradelor.dialog.callback.InputCallback;
import com.bradelor.dialog.callback.PayTypeCallback;
import com.bradelor.dialog.callback.ValueCallback;
import com.bradelor.entity.Member;
import com.bradelor.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkSetActivity extends NetWorkActivity implements
        InputCallback, ValueCallback, PayTypeCallback
{
    /**
     * Stored copy loaded in onCreate; it is the baseline that hasUnsavedChanges compares the form
     * against.
     */
    Member member = null;

    View backButton;
    TextView saveButton;
    TextView areaText;
    TextView daySalaryText;
    TextView hourSalaryText;
    TextView payTypeText;
    TextView workTypeText;

    /**
     * Loaded from a string resource by the subclass; it is shown in place of an empty selection
     * from the work type or pay type dialog.
     */
    String unlimitedText;

    String[] payTypeNames;
    String[] areaNames;
    String[] workTypeNames;
    /**
     * Filled from the same array resource as workTypeNames; only these labels are offered in the
     * work type dialog.
     */
    String[] workTypeLabels;

    PayTypeDialog payTypeDialog;
    JobAreaDialog areaDialog;
    JobTypeDialog workTypeDialog;

    /**
     * confirmExit shows its prompt only while this is null.
     */
    private LogoutDialog pendingSave;

    /**
     * Queries the resume for the current telephone. The reply goes to WorkSetLoadListener, and the
     * error listener is null, so a failed request calls back nothing here.
     */
    private void loadResume()
    {
        Map<String, String> params = ApiUrls
                .createTelephoneParams(currentUser.getTelephone());

        String url = ApiUrls.buildApiUrl("QueryMyResume", params);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new WorkSetLoadListener(this), null);

        // Same className tag as saveWorkSet, so both requests can be cancelled together through
        // the queue by that tag.
        request.setTag(className);
        requestQueue.add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Returns before currentUser is used below when redirectIfNotLoggedIn reports that it
        // redirected.
        if (redirectIfNotLoggedIn())
            return;

        loadingDialog.setCancelable(true);

        // fetch existing data
        member = MemberDBHelper.getInstance(this).getMemberByTelephone(
                currentUser.getTelephone());

        // Without a stored member there is nothing to show or compare against, so the screen
        // closes before its layout is even set.
        if (member == null)
        {
            finish();
            return;
        }

        // display the view, and then any other background work
        setContentView(R.layout.my_workset);
        // setContentView triggers the subclass's view binding, so this must follow it or the text
        // fields are still null.
        fillFromMember();
        loadResume();
    }

    @Override
    public void onInput(String content)
    {
        // The area dialog's text replaces the field as-is; an empty result leaves the field empty,
        // which hasUnsavedChanges counts as a change when the member's area is null.
        areaText.setText(content);
        areaDialog.cancel();
    }

    @Override
    public void onValue(String value)
    {
        // An empty selection shows unlimitedText instead, so clearing every work type displays the
        // unlimited label rather than a blank field.
        if (value.length() <= 0)
            value = this.unlimitedText;

        workTypeText.setText(value);
        workTypeDialog.cancel();
    }

    @Override
    public void onPayTypesSelected(String types)
    {
        if (types.length() <= 0)
            types = this.unlimitedText;

        payTypeText.setText(types);
        payTypeDialog.cancel();
    }

    void fillFromMember()
    {
        // A null area, pay type or work type is shown as the "不限" literal, which hasUnsavedChanges
        // treats as matching a null member value.
        String area = member.getArea();
        if (area == null)
            area = "不限";
        // hasUnsavedChanges converts the member value the same way before it compares.
        areaText.setText(FormatUtils.toHalfWidth(area));

        String paytreasure = member.getPaytreasure();
        if (paytreasure == null)
            paytreasure = "不限";
        payTypeText.setText(FormatUtils.toHalfWidth(paytreasure));

        String minpay = member.getMinpay();
        // A null salary leaves the field as the layout set it; hasUnsavedChanges then counts any
        // non-blank text there as a change.
        if (minpay != null)
            daySalaryText.setText(minpay);

        String minHourly = member.getMinHourly();
        if (minHourly != null)
            hourSalaryText.setText(minHourly);

        String otype = member.getOtype();
        if (otype == null)
            otype = "不限";
        // Work type is shown without half-width conversion, matching the raw comparison in
        // hasUnsavedChanges.
        workTypeText.setText(otype);
    }

    /**
     * Sends the trimmed form texts to MyWorkSet. Blank fields are left out, so clearing a salary
     * sends no minpay or minHourly key at all, while a field showing "不限" is sent as that text.
     */
    void saveWorkSet()
    {
        Map<String, String> params = ApiUrls
                .createTelephoneParams(currentUser.getTelephone());

        String area = areaText.getText().toString().trim();
        if (!"".equals(area))
        {
            params.put("area", area);
        }

        String minpay = daySalaryText.getText().toString().trim();
        if (!"".equals(minpay))
        {
            params.put("minpay", minpay);
        }

        String minHourly = hourSalaryText.getText().toString().trim();
        if (!"".equals(minHourly))
        {
            params.put("minHourly", minHourly);
        }

        String paytreasure = payTypeText.getText().toString().trim();
        if (!"".equals(paytreasure))
        {
            params.put("paytreasure", paytreasure);
        }

        String otype = workTypeText.getText().toString().trim();
        if (!"".equals(otype))
        {
            params.put("otype", otype);
        }

        // worktime is always sent with this fixed value; no field on this screen edits it.
        params.put("worktime", "0011111");

        loadingDialog.show();

        // The params map is also handed to WorkSetResponseListener, so the response handler sees
        // exactly the values that were sent.
        String url = ApiUrls.buildApiUrl("MyWorkSet", params);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new WorkSetResponseListener(this, params),
                new WorkSetErrorListener(this));
        request.setTag(className);
        requestQueue.add(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent key)
    {
        // The back key is routed through the header back button's click listener and consumed, so
        // hardware back and the header button do the same thing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (key.getAction() == KeyEvent.ACTION_DOWN))
        {
            backButton.performClick();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, key);
        }
    }

    void confirmExit()
    {
        // With no differences the activity finishes at once. Otherwise a non-cancelable dialog
        // asks for confirmation; its positive button is handled by WorkSetFinishClickListener, and
        // its negative button only closes the dialog.
        if (hasUnsavedChanges())
        {
            if (pendingSave == null)
            {
                new AlertDialog.Builder(activity)
                        .setMessage("您还未保存，确定要退出吗？")
                        .setPositiveButton("确定", new WorkSetFinishClickListener(this))
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .show();
            }
        }
        else
        {
            finish();
        }
    }

    /**
     * Preselects the work types already shown. The "不限" check removes every occurrence before
     * testing for leftover text, but the split uses the untrimmed field text; for example "A,B"
     * preselects A and B, while "不限" alone preselects none.
     */
    void showWorkTypeDialog()
    {
        List<String> values = new ArrayList<String>();

        for (String label : workTypeLabels)
            values.add(label);

        String workTypeContent = workTypeText.getText().toString().trim();

        String[] selectedValues = new String[0];

        if (workTypeContent.replace("不限", "").length() > 0)
            selectedValues = workTypeText.getText().toString().split(",");

        List<String> selectedValueList = new ArrayList<String>();

        for (String value : selectedValues)
            selectedValueList.add(value);

        workTypeDialog = new JobTypeDialog(this, this, selectedValueList, values);
        workTypeDialog.show();
    }

    void showAreaDialog()
    {
        List<String> values = new ArrayList<String>();
        for (String area : areaNames)
            values.add(area);

        List<String> selectedAreaValues = new ArrayList<String>();

        // Unlike the work type dialog, "不限" is removed from the text itself before splitting, and
        // blank pieces are dropped below, so "A,,B" preselects just A and B.
        String areaText = this.areaText.getText().toString().trim().replace("不限", "");

        String[] areaValues = new String[0];

        if (areaText.length() > 0)
            areaValues = areaText.split(",");

        for (String value : areaValues)
        {
            if (value != null && !"".equals(value.trim()))
                selectedAreaValues.add(value);
        }

        areaDialog = new JobAreaDialog(this, this, selectedAreaValues, values);
        areaDialog.show();
    }

    /**
     * Passes the split current text as the first list and all payTypeNames as the second, the
     * reverse order of the area and work type dialogs. With the text "不限", "".split(",") yields
     * one empty string, so the first list holds a single "".
     */
    void showPayTypeDialog()
    {
        List<String> values = new ArrayList<String>();
        List<String> selectedTypeValues = new ArrayList<String>();

        String currentType = payTypeText.getText().toString().trim().replace("不限", "");

        String[] currentTypes = currentType.split(",");
        for (String strCurrentType : currentTypes)
        {
            values.add(strCurrentType);
        }

        for (String payType : this.payTypeNames)
        {
            selectedTypeValues.add(payType);
        }

        payTypeDialog = new PayTypeDialog(this, this, values, selectedTypeValues);
        payTypeDialog.show();
    }

    /**
     * Compares each trimmed field with the stored member. For area, pay type and work type, a null
     * member value matches only the "不限" literal; for the salaries, a null value matches only
     * empty text. Area and pay type are compared against their half-width form and work type raw;
     * for example, a null minpay with a field of "200" counts as a change. Member fields are read
     * directly rather than through getters.
     */
    boolean hasUnsavedChanges()
    {
        //动态检查是否需要保存
        boolean hasUnsavedChanges = false;

        String formAreaText = areaText.getText().toString().trim();

        if (this.member.area == null)
        {
            if (!formAreaText.equals("不限"))
            {
                hasUnsavedChanges = true;
            }
        }
        else if (!formAreaText.equals(FormatUtils.toHalfWidth(member.area)))
        {
            hasUnsavedChanges = true;
        }

        String formPaytreasure = payTypeText.getText().toString().trim();

        if (this.member.paytreasure == null)
        {
            if (!formPaytreasure.equals("不限"))
            {
                hasUnsavedChanges = true;
            }
        }
        else if (!formPaytreasure.equals(FormatUtils.toHalfWidth(member.paytreasure)))
        {
            hasUnsavedChanges = true;
        }

        String formMinPay = daySalaryText.getText().toString().trim();

        if (this.member.minpay == null)
        {
            if (formMinPay.length() > 0)
                hasUnsavedChanges = true;
        }
        else if (!formMinPay.equals(member.minpay))
        {
            hasUnsavedChanges = true;
        }

        String formMinHourly = hourSalaryText.getText().toString().trim();

        if (this.member.minHourly == null)
        {
            if (formMinHourly.length() > 0)
                hasUnsavedChanges = true;
        }
        else if (!formMinHourly.equals(member.minHourly))
        {
            hasUnsavedChanges = true;
        }

        String formOtype = workTypeText.getText().toString().trim();

        if (this.member.otype == null)
        {
            if (!formOtype.equals("不限"))
            {
                hasUnsavedChanges = true;
            }
        }
        else if (!formOtype.equals(member.otype))
        {
            hasUnsavedChanges = true;
        }

        return hasUnsavedChanges;
    }
}
