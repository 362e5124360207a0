/*
 * Binds JobInfoActivity's preferences, view fields, view lists, colors and orderForm extra through
 * the AndroidAnnotations notifier API. onCreate installs this instance's notifier and runs init_
 * before the parent's onCreate, then restores the previous notifier. When the parent calls
 * setContentView, the overrides here fire onViewChanged, which fills the fields before the parent
 * touches them. setIntent reloads the extra, so a new intent replaces orderForm.
 */
package com.bradelor.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;
import com.bradelor.entity.OrderForm;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

public final class JobInfoActivity_ extends JobInfoActivity implements HasViews,
        OnViewChangedListener {
    /**
     * Per-instance notifier; the static register call in init_ adds this activity to whichever
     * notifier is installed, which is why onCreate installs this one first.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static JobInfoActivityIntentBuilder intentBuilder(Context context) {
        return new JobInfoActivityIntentBuilder(context);
    }

    /**
     * Must run before the parent's onCreate: the lists have to exist before onViewChanged clears
     * and fills them, and orderForm must be read before the parent requests job state.
     */
    private void init_(Bundle savedInstanceState) {
        prefs = new MyPrefs_(this);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        lineViews = new ArrayList<View>();

        stubs = new ArrayList<ViewStub>();

        noticeViews = new ArrayList<View>();

        statusImages = new ArrayList<ImageView>();

        Resources resources_ = this.getResources();
        textColor = resources_.getColor(R.color.job_info_text);
        whiteColor = resources_.getColor(android.R.color.white);

        loadExtras();
    }

    /**
     * Reads the serializable "entity_theme" extra into orderForm; with no extras or no such key,
     * the field keeps its current value.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("entity_theme")) {
                orderForm = (OrderForm) extras_.getSerializable("entity_theme");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lineViews.clear();
        stubs.clear();
        noticeViews.clear();
        statusImages.clear();

        titleSplitLine = hasViews.findViewById(R.id.job_info_titel_spilt_line);
        cancelJobText = (TextView) hasViews.findViewById(R.id.job_info_job_cancal);
        confirmApplyButton = (TextView) hasViews.findViewById(R.id.job_info_confirm_apply);
        headerAction = (TextView) hasViews.findViewById(R.id.header_action);
        backButton = (TextView) hasViews.findViewById(R.id.back_activity);
        leaveButton = (TextView) hasViews.findViewById(R.id.job_info_qingjia);
        View lineView1 = hasViews.findViewById(R.id.job_info_line_1);
        if (lineView1 != null) {
            lineViews.add(lineView1);
        }

        View lineView2 = hasViews.findViewById(R.id.job_info_line_2);
        if (lineView2 != null) {
            lineViews.add(lineView2);
        }

        View lineView3 = hasViews.findViewById(R.id.job_info_line_3);
        if (lineView3 != null) {
            lineViews.add(lineView3);
        }

        ViewStub waitApplyStub = (ViewStub) hasViews.findViewById(R.id.job_info_wait_apply_lt);
        if (waitApplyStub != null) {
            stubs.add(waitApplyStub);
        }

        ViewStub waitConfirmStub = (ViewStub) hasViews.findViewById(R.id.job_info_wait_confirm_lt);
        if (waitConfirmStub != null) {
            stubs.add(waitConfirmStub);
        }

        View waitNoticeView = hasViews.findViewById(R.id.job_info_wait_notice);
        if (waitNoticeView != null) {
            noticeViews.add(waitNoticeView);
        }

        View confirmApplyInfoView = hasViews.findViewById(R.id.job_info_confirm_apply_info);
        if (confirmApplyInfoView != null) {
            noticeViews.add(confirmApplyInfoView);
        }

        ImageView statusImage1 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_1);
        if (statusImage1 != null) {
            statusImages.add(statusImage1);
            statusImage1.setOnClickListener(new JobInfoApplyDetailClickListener(this));
        }

        ImageView statusImage2 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_2);
        if (statusImage2 != null) {
            statusImages.add(statusImage2);
            statusImage2.setOnClickListener(new JobInfoNoticeClickListener(this));
        }

        ImageView statusImage3 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_3);
        if (statusImage3 != null) {
            statusImages.add(statusImage3);
            statusImage3.setOnClickListener(new JobInfoInterviewClickListener(this));
        }

        // The fourth step image gets no click listener, so it cannot be toggled.
        ImageView statusImage4 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_4);
        if (statusImage4 != null) {
            statusImages.add(statusImage4);
        }

        if (headerAction != null) {
            // The label comes from a string resource parsed as HTML, so markup in it is rendered.
            headerAction.setText(Html.fromHtml(getString(R.string.mashang_apply)));
        }

        if (headerAction != null) {
            headerAction.setOnClickListener(new JobInfoApplyClickListener(this));
        }

        if (leaveButton != null) {
            leaveButton.setOnClickListener(new JobInfoLeaveClickListener(this));
        }

        if (confirmApplyButton != null) {
            confirmApplyButton.setOnClickListener(new JobInfoAcceptClickListener(this));
        }

        if (backButton != null) {
            backButton.setOnClickListener(new JobInfoBackClickListener(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier installed before, which is put back once
        // super.onCreate finishes.
        final OnViewChangedNotifier _viewChangeNotifier = OnViewChangedNotifier
                .replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(_viewChangeNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform does not dispatch onBackPressed itself, so a first back
        // press is routed to it here; the key event still goes on to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change refills the bound fields through onViewChanged.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reloads extras so orderForm follows the newly set intent.
        super.setIntent(newIntent);
        loadExtras();
    }

}
