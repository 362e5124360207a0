/*
 * Industry picker: shows the caller's Industry list with IndustryAdapter in the common list layout
 * and, on each row click, passes the clicked industry's name to SelectCallback.onSelect. The list
 * is kept by reference, not copied, so the adapter and the click handler index the same objects
 * the caller owns. The dialog does not close itself on a click.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bradelor.adapter.IndustryAdapter;
import com.bradelor.dialog.callback.SelectCallback;
import com.bradelor.entity.Industry;
import com.bradelor.main.R;

import java.util.List;

/**
 * 行业选择
 */
public class IndustryDialog extends Dialog implements AdapterView.OnItemClickListener {

	private Context context;
	private SelectCallback listener;
	private List<Industry> industries;
	private IndustryAdapter adapter;

	public IndustryDialog(Context context, SelectCallback listener,
			List<Industry> industries) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		// Stored as given; position in onItemClick indexes this list, so it must match what the
		// adapter shows.
		this.industries = industries;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.common_list, null);
		ListView listView = (ListView) view.findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		adapter = new IndustryAdapter(context, industries);
		listView.setAdapter(adapter);
		this.setContentView(view);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Industry e = industries.get(position);
		// listener is used without a null check, so a callback is required.
		listener.onSelect(e.name);
	}
}
