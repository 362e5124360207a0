/*
 * Single-choice education picker: each string of all becomes an Education entry, pre-checked when
 * current contains it, and is shown through EducationAdapter in the common list layout. A row
 * click clears every flag, checks the clicked entry, reports its text to the StringCallback and
 * closes the dialog.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.bradelor.adapter.EducationAdapter;
import com.bradelor.dialog.callback.StringCallback;
import com.bradelor.dto.Education;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 学历选择
 */
public class EducationDialog extends Dialog implements AdapterView.OnItemClickListener {

	private Context context;
	private StringCallback listener;
	private List<Education> educations;
	private EducationAdapter adapter;

	public EducationDialog(Context context, StringCallback listener,
			List<String> current, List<String> all) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		this.educations = new ArrayList<Education>();
		// Duplicates in all become separate entries, and each of them is checked if current
		// contains the value.
		for (String s : all) {
			boolean isCheck = current.contains(s);
			Education e = new Education();
			e.isCheck = isCheck;
			e.edu = s;
			educations.add(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.common_list, null);
		ListView listView = (ListView) view.findViewById(R.id.listview);
		adapter = new EducationAdapter(context, educations);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		this.setContentView(view);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Clearing every flag first means at most one entry is checked after the click.
		Iterator<Education> iterator = educations.iterator();
		while (iterator.hasNext()) {
			iterator.next().isCheck = false;
		}
		Education e = educations.get(position);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.job_edu_ischeck);
		// Only the clicked row's checkbox is ticked directly; other rows are not redrawn, but the
		// dialog closes right after.
		checkBox.setChecked(true);
		e.isCheck = true;
		// listener is called without a null check, so callers must pass one.
		listener.onResult(e.edu);
		this.dismiss();
	}
}
