/*
 * Multi-choice job-area picker: each string of all becomes a JobArea, checked when current
 * contains it. Row clicks toggle an entry and its checkbox, except the 不限 entry, which is forced
 * on and reported at once. The OK button joins every checked area with commas and sends the result
 * to InputCallback.onInput. Neither path dismisses the dialog.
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

import com.bradelor.adapter.JobAreaAdapter;
import com.bradelor.dialog.callback.InputCallback;
import com.bradelor.dto.JobArea;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作地区的对话框
 */
public class JobAreaDialog extends Dialog  implements View.OnClickListener, AdapterView.OnItemClickListener{

	private Context context;
	private InputCallback listener;
	private List<JobArea> areas;
	private JobAreaAdapter adapter;

	public JobAreaDialog(Context context, InputCallback listener,  List<String> current, List<String> all) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		this.areas = new ArrayList<JobArea>();
		for(String s: all) {
			boolean isCheck = current.contains(s);
			JobArea e = new JobArea();
			e.isCheck = isCheck;
			e.area = s;
			areas.add(e);
		}
	}

	@Override
	public void onClick(View v) {
		// Reads the list returned by the adapter rather than the areas field.
		List<JobArea> jobAreas = adapter.getJobAreas();
		StringBuffer buffer = new StringBuffer();
		for (JobArea e: jobAreas) {
			if (e.isCheck) {
				buffer.append(e.area).append(",");
			}
		}
		// With nothing checked the result is 不限; otherwise the trailing comma is cut, so checked A
		// and B build "A,B," and report "A,B".
		String area = "不限";
		if (buffer.length() > 0) {
			area = buffer.substring(0, buffer.length() - 1);
		}
		listener.onInput(area);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_user_jobarea, null);
		ListView listView = (ListView)view.findViewById(R.id.job_area_lsit);
		listView.setOnItemClickListener(this);
		View ok = view.findViewById(R.id.ok);
		
		adapter = new JobAreaAdapter(context, areas);
		listView.setAdapter(adapter);
		ok.setOnClickListener(this);
		this.setContentView(view);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JobArea jobArea = areas.get(position);
		jobArea.isCheck = !jobArea.isCheck;
		// The checkbox is stored in the row's tag under this id key, so the adapter must have set
		// it.
		CheckBox checkBox = (CheckBox) view.getTag(R.id.job_area_ischeck);
		checkBox.setChecked(jobArea.isCheck);
		// Selecting 不限 cannot toggle it off: it is set checked again and reported immediately, and
		// the other entries are not cleared.
		if ("不限".equals(jobArea.area)) {
			jobArea.isCheck = true;
			checkBox.setChecked(true);
			listener.onInput("不限");
		}
	}
}
