/*
 * Handles a tap on a row of the price filter popup. The row carries its index and its checkbox as
 * view tags; the box is checked, the PriceSort at that index is marked checked and all others
 * unchecked, filterByPrice runs with the index, and the popup closes.
 */
package com.bradelor.main;

import android.view.View;
import android.widget.CheckBox;

import com.bradelor.dto.PriceSort;

class JobPriceClickListener implements View.OnClickListener {
	final JobFragment fragment;
	JobPriceClickListener(JobFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onClick(View view) {
        // Both tags must be set on the row view; a missing job_price tag makes the Integer
        // unboxing throw.
        int position = (Integer) view.getTag(R.id.job_price);
        CheckBox cb = (CheckBox) view.getTag(R.id.job_price_ischeck);
        cb.setChecked(true);

        int count = fragment.priceSorts.size();
        for (int i = 0; i < count; i++) {
            PriceSort t = fragment.priceSorts.get(i);
            if (position == i) {
                t.isCheck = true;

                fragment.filterByPrice(i);
            } else {
                t.isCheck = false;
            }
        }
        fragment.popupWindow.dismiss();
    }
}
