/*
 * Holds a JobFragment_ and passes the tapped view on, so showPricePopup receives the exact view
 * that was touched.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Opens the price popup, passing it the clicked view.
 */
class JobPricePopupClickListener implements View.OnClickListener {
    final JobFragment_ fragment;

    JobPricePopupClickListener(JobFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showPricePopup(view);
    }
}
