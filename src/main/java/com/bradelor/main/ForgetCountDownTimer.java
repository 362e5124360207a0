/*
 * Drives the forget screen's send-code button while a countdown runs: each tick disables the
 * button and shows the whole seconds left, and the finish restores a retry label and makes the
 * button clickable again.
 */
package com.bradelor.main;

import android.os.CountDownTimer;

class ForgetCountDownTimer extends CountDownTimer {
    final ForgetActivity activity;

    public ForgetCountDownTimer(ForgetActivity activity,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("重新验证");
        activity.sendCodeButton.setClickable(true);
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setClickable(false);
        // Integer division drops the fraction, so 5999 ms left shows as 5 seconds and the last
        // tick under one second shows 0.
        activity.sendCodeButton.setText(millisUntilFinished / 1000 +"秒" );
    }
    

}
