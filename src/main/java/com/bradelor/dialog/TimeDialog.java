/*
 * Single-choice part-time time picker: each string of all becomes a JianZhiTime, selected when it
 * equals current. The entries are shown through JianZhiTimeAdapter in the shared time-list layout,
 * with a title chosen by showArrow. A row click leaves only the clicked entry selected, closes the
 * dialog, and reports its time to the StringCallback if one was given.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradelor.adapter.JianZhiTimeAdapter;
import com.bradelor.dialog.callback.StringCallback;
import com.bradelor.dto.JianZhiTime;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 时间对话框
 */
public class TimeDialog extends Dialog implements AdapterView.OnItemClickListener {

	private Context context;
	private StringCallback listener;
	private List<JianZhiTime> times;
	private JianZhiTimeAdapter adapter;
	private boolean showArrow;

	public TimeDialog(Context context, StringCallback listener,
			String current, List<String> all, boolean showArrow) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		this.showArrow = showArrow;
		times = new ArrayList<JianZhiTime>();
		for (String s : all) {
			// equals is called on s, so every entry of all must be non-null, while a null current
			// simply selects nothing.
			boolean isCheck = s.equals(current);
			JianZhiTime t = new JianZhiTime();
			t.isSelect = isCheck;
			t.time = s;
			times.add(t);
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
		// showArrow picks either the prompt title with a visible arrow or the plain title with the
		// arrow gone, and is also passed on to the adapter.
		if (showArrow) {
			title.setText("请选择兼职时间");
			title_arrow.setVisibility(View.VISIBLE);
		} else {
			title.setText("兼职时间");
			title_arrow.setVisibility(View.GONE);
		}
		ListView listView = (ListView) view.findViewById(R.id.listview);
		adapter = new JianZhiTimeAdapter(context, times, showArrow);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		this.setContentView(view);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Resetting every flag first leaves exactly one entry selected; for example, with three
		// times, clicking position 1 leaves only index 1 true.
		Iterator<JianZhiTime> iterator = times.iterator();
		while (iterator.hasNext()) {
			iterator.next().isSelect = false;
		}
		JianZhiTime e = times.get(position);
		e.isSelect = true;
		// The dialog is dismissed before the callback, so the caller already sees it closed.
		this.dismiss();
		if (listener != null) {
			listener.onResult(e.time);
		}
	}
}
