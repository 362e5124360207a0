/*
 * A Volley ErrorListener for a RegisterActivity request. Besides closing the loading dialog and
 * toasting through ServiceHelper, it stops countDown and runs its finish step.
 */
package com.bradelor.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradelor.service.ServiceHelper;

class RegisterCodeErrorListener implements Response.ErrorListener {

    final RegisterActivity activity;

    RegisterCodeErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.countDown.cancel();
        // onFinish is called directly after cancel, so the finish step runs at once instead of
        // waiting for the count to end.
        this.activity.countDown.onFinish();
        this.activity.loadingDialog.cancel();
        ServiceHelper.handleError(this.activity.activity, error);
    }

}
