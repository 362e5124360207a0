/*
 * Handles a tap on a picture's checkbox. It ignores the camera cell and enforces the activity's
 * selection limit. It then updates the Entry's selected flag and the overlay, and reports the new
 * selected count to the activity.
 */
package com.bradelor.main;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.bradelor.model.Entry;

class SelectImageCheckClickListener implements View.OnClickListener {

    final SelectImageAdapter adapter;

    SelectImageCheckClickListener(SelectImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;

        SelectImageViewHolder holder = (SelectImageViewHolder) v.getTag();
        // The adapter stores this index on every bind; 0 is the camera cell.
        int location = (Integer) v.getTag(R.id.oid);
        if (location == 0) {
            return;
        }

        boolean selected = checkBox.isChecked();
        // Only a new check is refused at the limit. With maxSelectCount 9 and 9 already selected,
        // checking a tenth box reverts it and shows a toast, while unchecking still goes through.
        if (this.adapter.activity.getSelectedPictures().size() >= this.adapter.activity.maxSelectCount
                && selected) {
            checkBox.setChecked(false);

            String warning = this.adapter.activity.getResources().getString(
                    R.string.picture_select_size_max_tip, this.adapter.activity.maxSelectCount);
            Toast.makeText(this.adapter.activity, warning, Toast.LENGTH_SHORT).show();
            return;
        }

        Entry image = this.adapter.activity.pictures.get(location);
        image.setSelected(checkBox.isChecked());

        String selectedColor = selected ? "#77000000" : "#00000000";
        holder.imageView.setColorFilter(Color.parseColor(selectedColor));

        // The count is read after the flag changes, so it includes this tap.
        this.adapter.activity.updateSelectionState(this.adapter.activity.getSelectedPictures()
                .size());
    }

}
