/*
 * One of the JobFragment_ popup listeners: it keeps only the fragment reference and forwards each
 * touched view.
 */
package com.bradelor.main;

import android.view.View;

/**
 * Passes the clicked view to the fragment's showStatusPopup, with no other work.
 */
class JobStatusPopupClickListener implements View.OnClickListener {
    final JobFragment_ fragment;

    JobStatusPopupClickListener(JobFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showStatusPopup(view);
    }
}
