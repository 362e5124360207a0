/*
 * Makes the sex radio buttons behave as one exclusive group, then refreshes the submit button's
 * state on the basic-info screen.
 */
package com.bradelor.main;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class BasicInfoSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final BasicInfoSettingActivity activity;

    BasicInfoSettingCheckedListener(BasicInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When a button becomes checked, every button in sexButtons is cleared, including the
        // toggled one, and the next step re-checks only the toggled one.
        for (RadioButton radioButton: activity.sexButtons) {
            radioButton.setChecked(!isChecked);
        }
        compoundButton.setChecked(isChecked);
        // Submit is marked selected only when a name has been typed; updateSubmitState runs either
        // way.
        if (!activity.nameInput.getText().toString().equals("")) {
            activity.submitButton.setSelected(true);
        }
        activity.updateSubmitState();
    }
}
