/*
 * Runs the resend countdown on the send-code button. The button stays unclickable while the timer
 * ticks and is restored when it finishes.
 */
package com.bradelor.main;

import android.os.CountDownTimer;

class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText("重新验证");
        this.activity.sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.sendCodeButton.setClickable(false);
        // Shows whole seconds left: 59500 ms shows 59 plus the seconds suffix, because integer
        // division drops the remainder.
        this.activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒");
    }

}
