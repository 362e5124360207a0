/*
 * Gives each job row's mask view a click handler with an empty body, which makes the mask
 * clickable.
 */
package com.bradelor.adapter;

import android.view.View;

class JobEmptyClickListener implements View.OnClickListener {

    final JobAdapter adapter;

    JobEmptyClickListener(JobAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
