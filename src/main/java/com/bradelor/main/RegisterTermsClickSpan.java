/*
 * Clickable span for the terms text. A tap opens UserAgreementActivity_, and the link keeps its
 * link styling but loses the underline.
 */
package com.bradelor.main;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class RegisterTermsClickSpan extends ClickableSpan {

    final RegisterActivity activity;

    RegisterTermsClickSpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UserAgreementActivity_.builder(this.activity).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the standard link drawing; the underline it adds is then turned
        // off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

}
