/*
 * A ClickableSpan placed in RegisterActivity's text; a tap toggles the agreementCheck field.
 */
package com.bradelor.main;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "I have read and agree" part of the agreement text: a tap ticks or unticks the box beside it.
 */
class PrivacyLinkSpan extends ClickableSpan {

    final RegisterActivity activity;

    PrivacyLinkSpan(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.agreementCheck.toggle();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the underline is changed and super is not called, so the span keeps the paint's
        // current color instead of ClickableSpan's default link color.
        ds.setUnderlineText(false);
    }

}
