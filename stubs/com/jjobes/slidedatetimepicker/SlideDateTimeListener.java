package com.jjobes.slidedatetimepicker;

import java.util.Date;

/**
 * Stand-in for the SlideDateTimePicker library's listener (see SlideDateTimePicker).
 */
public abstract class SlideDateTimeListener {

    /**
     * The library's listener also has onDateTimeCancel, called when the picker is dismissed; here
     * it is absent.
     */
    public abstract void onDateTimeSet(Date date);
}
