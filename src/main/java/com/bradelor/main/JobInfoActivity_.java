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

/**
 * Binds the views, colors and intent extras that JobInfoActivity reads, and provides its launch
 * builder.
 */
public final class JobInfoActivity_ extends JobInfoActivity implements HasViews,
        OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static JobInfoActivityIntentBuilder intentBuilder(Context context) {
        return new JobInfoActivityIntentBuilder(context);
    }

    /**
     * Runs before super.onCreate, so the lists and orderForm exist when the base onCreate calls
     * setContentView and loadJobState. The listener registers with the notifier that onCreate has
     * just installed.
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
     * Without the "entity_theme" extra, orderForm stays null, and the base onCreate dereferences
     * it.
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
        View viewById1 = hasViews.findViewById(R.id.job_info_line_1);
        if (viewById1 != null) {
            lineViews.add(viewById1);
        }

        View viewById2 = hasViews.findViewById(R.id.job_info_line_2);
        if (viewById2 != null) {
            lineViews.add(viewById2);
        }

        View viewById3 = hasViews.findViewById(R.id.job_info_line_3);
        if (viewById3 != null) {
            lineViews.add(viewById3);
        }

        ViewStub viewById4 = (ViewStub) hasViews.findViewById(R.id.job_info_wait_apply_lt);
        if (viewById4 != null) {
            stubs.add(viewById4);
        }

        ViewStub viewById5 = (ViewStub) hasViews.findViewById(R.id.job_info_wait_confirm_lt);
        if (viewById5 != null) {
            stubs.add(viewById5);
        }

        View viewById7 = (View) hasViews.findViewById(R.id.job_info_wait_notice);
        if (viewById7 != null) {
            noticeViews.add(viewById7);
        }

        View viewById8 = (View) hasViews.findViewById(R.id.job_info_confirm_apply_info);
        if (viewById8 != null) {
            noticeViews.add(viewById8);
        }

        ImageView viewById9 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_1);
        if (viewById9 != null) {
            statusImages.add(viewById9);
            View.OnClickListener l = new JobInfoSubmitClickListener(this);
            viewById9.setOnClickListener(l);
        }

        ImageView viewById10 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_2);
        if (viewById10 != null) {
            statusImages.add(viewById10);
            View.OnClickListener l = new JobInfoCancelClickListener(this);
            viewById10.setOnClickListener(l);
        }

        ImageView viewById11 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_3);
        if (viewById11 != null) {
            statusImages.add(viewById11);
            View.OnClickListener l = new JobInfoRefreshClickListener(this);
            viewById11.setOnClickListener(l);
        }

        ImageView viewById12 = (ImageView) hasViews.findViewById(R.id.job_info_status_wait_apply_img_4);
        if (viewById12 != null) {
            statusImages.add(viewById12);
        }

        if (headerAction != null) {
            headerAction.setText(Html.fromHtml(getString(R.string.mashang_apply)));
        }

        if (headerAction != null) {
            headerAction.setOnClickListener(new JobInfoPayClickListener(this));
        }

        if (leaveButton != null) {
            leaveButton.setOnClickListener(new JobInfoRejectClickListener(this));
        }

        if (confirmApplyButton != null) {
            confirmApplyButton.setOnClickListener(new JobInfoAcceptClickListener(this));
        }

        if (backButton != null) {
            backButton.setOnClickListener(new JobInfoCallClickListener(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier while super.onCreate runs, so the views bound by its
        // setContentView reach onViewChanged. The previous notifier is restored afterwards.
        final OnViewChangedNotifier _viewChangeNotifier = OnViewChangedNotifier
                .replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(_viewChangeNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is not routed to onBackPressed, so it is forwarded here.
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
        // Every setContentView variant rebinds the fields through onViewChanged.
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
        super.setIntent(newIntent);
        // Only orderForm is refreshed; the job state already shown is not reloaded.
        loadExtras();
    }

}
