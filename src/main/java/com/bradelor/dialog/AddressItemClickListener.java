/*
 * Handles row clicks for AddressDialog: in one adapter mode a click picks the address and closes
 * the dialog, and in the other it forwards the click to the row's arrow.
 */
package com.bradelor.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.bradelor.adapter.AddressMoreHolder;
import com.bradelor.dto.JianZhiAddress;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final AddressDialog dialog;

	AddressItemClickListener(final AddressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// In expand mode the dialog is dismissed before the callback runs, and the item is read
		// from the adapter at the clicked position.
		if (dialog.adapter.getShowExpand()) {
			dialog.dismiss();
			JianZhiAddress address = (JianZhiAddress) dialog.adapter.getItem(position);
			if (dialog.listener != null) {
				dialog.listener.onResult(address.address);
			}
		} else {
			// Otherwise the row's tag must be an AddressMoreHolder, or the cast throws.
			AddressMoreHolder holder = (AddressMoreHolder) view.getTag();
			holder.arrow.performClick();
		}
	}
}
