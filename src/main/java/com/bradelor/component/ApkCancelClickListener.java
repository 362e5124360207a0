/*
 * Closes the update server's progress dialog when the dialog's button is pressed, without touching
 * the download.
 */
package com.bradelor.component;

import android.content.DialogInterface;

class ApkCancelClickListener implements DialogInterface.OnClickListener {
    final ApkLoadServer server;

    ApkCancelClickListener(ApkLoadServer server) {
        this.server = server;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is read at click time, so this cancels whichever dialog the last
        // showProgressDialog call created.
        server.progressDialog.cancel();
    }
}
