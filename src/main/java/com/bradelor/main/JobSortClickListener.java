package com.bradelor.main;

import android.view.View;

/**
 * Opens the price popup, passing it the clicked view.
 */
class JobSortClickListener implements View.OnClickListener {
    final JobFragment_ fragment;

    JobSortClickListener(JobFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View paramView) {
        fragment.showPricePopup(paramView);
    }
}
