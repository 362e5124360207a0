/*
 * Shows a list of part-time work addresses in a dialog and reports the picked address through a
 * StringCallback. The constructor copies the caller's list and marks the entry whose address
 * equals the current value as selected. onCreate inflates the shared time-list layout, sets the
 * title and arrow from showArrow, and hands the list to the adapter. Item clicks are handled by
 * AddressItemClickListener, which reads the package-private adapter and listener fields, so those
 * must stay visible within the package.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelor.adapter.JianZhiAddressAdapter;
import com.bradelor.dialog.callback.StringCallback;
import com.bradelor.dto.JianZhiAddress;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址
 */
public class AddressDialog extends Dialog {

	private Context context;
	StringCallback listener;
	JianZhiAddressAdapter adapter;

	private List<JianZhiAddress> originalList;
	private List<JianZhiAddress> addressList;
	private boolean showArrow;

	public AddressDialog(Context context, StringCallback listener,
			String current, List<JianZhiAddress> all, boolean showArrow) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		this.showArrow = showArrow;
		// The copies are shallow, so setting isSelect below changes the same objects that the
		// caller and the adapter see.
		addressList = new ArrayList<JianZhiAddress>(all);
		originalList = new ArrayList<JianZhiAddress>(all);
		for (JianZhiAddress address : all) {
			// A null current never matches, but each entry's address must be non-null or equals
			// throws.
			address.isSelect = address.address.equals(current);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.jianzhi_time_list, null);
		View title_arrow = view.findViewById(R.id.dialog_title_arrow);
		TextView title = ((TextView) view.findViewById(R.id.dialog_title));
		// showArrow picks either the prompt title with a visible arrow, or the plain title with
		// the arrow removed from layout; the same flag also goes to the adapter.
		if (showArrow) {
			title.setText("请选择兼职地点");
			title_arrow.setVisibility(View.VISIBLE);
		} else {
			title.setText("兼职地点");
			title_arrow.setVisibility(View.GONE);
		}
		ListView listView = (ListView) view.findViewById(R.id.listview);
		adapter = new JianZhiAddressAdapter(context, addressList, showArrow);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		this.setContentView(view);
	}
}
