package com.jjobes.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the SlideDateTimePicker library, which no registry serves: the platform's date
 * dialog, then its time dialog, then {@link SlideDateTimeListener#onDateTimeSet(Date)}.
 */
public class SlideDateTimePicker {

    public static final String TAG = "SlideDateTimePicker";

    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;
    private Date maxDate;

    private SlideDateTimePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fragmentManager) {
            picker = new SlideDateTimePicker(fragmentManager);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            picker.maxDate = maxDate;
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }

    /** Holds the date dialog; once a date is set, the time dialog follows. */
    public static class PickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener,
            TimePickerDialog.OnTimeSetListener {

        SlideDateTimePicker picker;
        private final Calendar chosen = Calendar.getInstance();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (picker.initialDate != null) {
                chosen.setTime(picker.initialDate);
            }
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, chosen.get(Calendar.YEAR),
                    chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (picker.maxDate != null) {
                dialog.getDatePicker().setMaxDate(picker.maxDate.getTime());
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            chosen.set(year, month, dayOfMonth);
            // The time dialog is always 24-hour, whereas the library follows the device's
            // 12/24-hour setting unless setIs24HourTime is called.
            new TimePickerDialog(getActivity(), this, chosen.get(Calendar.HOUR_OF_DAY),
                    chosen.get(Calendar.MINUTE), true).show();
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
            chosen.set(Calendar.MINUTE, minute);
            // Only a completed time reaches the listener. A dismissed dialog calls nothing, while
            // the library calls onDateTimeCancel.
            picker.listener.onDateTimeSet(chosen.getTime());
        }
    }
}
