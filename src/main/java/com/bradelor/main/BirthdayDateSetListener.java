/*
 * Fills the birthday field when a date is picked in the slide picker, writing the chosen Date with
 * the SimpleDateFormat given at construction.
 */
package com.bradelor.main;

import com.jjobes.slidedatetimepicker.SlideDateTimeListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class BirthdayDateSetListener extends SlideDateTimeListener {

    final BasicInfoSettingActivity activity;

    private final SimpleDateFormat format;

    BirthdayDateSetListener(BasicInfoSettingActivity activity, SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void onDateTimeSet(Date date) {
        // The field shows only what the format yields, so its pattern decides which date or time
        // parts appear.
        this.activity.birthdayInput.setText(this.format.format(date));
    }

}
