/*
 * Forwards every click on the view it is attached to into finishSelection of the image view
 * activity.
 */
package com.bradelor.main;

import android.view.View;

class ImageViewFinishClickListener implements View.OnClickListener {
    final ImageViewActivity_ activity;

    ImageViewFinishClickListener(ImageViewActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishSelection();
    }
}
