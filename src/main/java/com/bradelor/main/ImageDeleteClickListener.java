/*
 * Dialog button handler for deleting the image on screen: it shows the loading dialog, takes the
 * entry at the activity's current position and passes it to deleteRemote.
 */
package com.bradelor.main;

import android.content.DialogInterface;

import com.bradelor.model.Entry;

class ImageDeleteClickListener implements
        android.content.DialogInterface.OnClickListener {
    final ImageViewActivity activity;

    ImageDeleteClickListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadingDialog.show();
        // position is cast to int before indexing, so it must lie within images at the moment of
        // the click.
        Entry item = activity.images.get((int) activity.position);
        activity.deleteRemote(item);
    }
}
