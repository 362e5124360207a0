/*
 * Date-time picker listener that writes the chosen date into the activity's birthdayText,
 * formatted with the SimpleDateFormat given at construction.
 */
package com.bradelor.main;

import com.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateTimePickListener extends SlideDateTimeListener {
    private final SimpleDateFormat format;
    final UserInfoActivity activity;

    DateTimePickListener(UserInfoActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onDateTimeSet(Date date) {
        activity.birthdayText.setText(format.format(date));
    }
}
