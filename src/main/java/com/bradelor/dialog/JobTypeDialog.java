/*
 * Multi-choice job-type picker built like the job-area dialog: entries are pre-checked from
 * current, row clicks toggle them, and the 不限 row is forced on and reported at once. The OK button
 * joins the checked types with commas and reports them through ValueCallback.onValue. The dialog
 * stays open in both cases.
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

import com.bradelor.adapter.JobTypeAdapter;
import com.bradelor.dialog.callback.ValueCallback;
import com.bradelor.dto.JobType;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作类型
 */
public class JobTypeDialog extends Dialog  implements View.OnClickListener, AdapterView.OnItemClickListener{
	private Context context;
	private ValueCallback listener;
	private List<JobType> types;
	private JobTypeAdapter adapter;

	public JobTypeDialog(Context context, ValueCallback listener,  List<String> current, List<String> all) {
		super(context, R.style.loading);
		this.context = context;
		this.listener = listener;
		this.types = new ArrayList<JobType>();
		for(String s: all) {
			boolean isCheck = current.contains(s);
			JobType e = new JobType();
			e.isCheck = isCheck;
			e.jobType = s;
			types.add(e);
		}
	}

	@Override
	public void onClick(View v) {
		StringBuffer buffer = new StringBuffer();
		// Iterates the dialog's own types list, which is the same list handed to the adapter.
		for (JobType e: types) {
			if (e.isCheck) {
				buffer.append(e.jobType).append(",");
			}
		}
		// With nothing checked an empty string is reported; otherwise the trailing comma is
		// dropped, so checked X and Y give "X,Y".
		String type = "";
		if (buffer.length() > 0) {
			type = buffer.substring(0, buffer.length() - 1);
		}
		listener.onValue(type);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_user_job_type, null);
		// The list id is shared with the job-area layout.
		ListView listView = (ListView)view.findViewById(R.id.job_area_lsit);
		listView.setOnItemClickListener(this);
		View ok = view.findViewById(R.id.ok);
		
		adapter = new JobTypeAdapter(context, types);
		listView.setAdapter(adapter);
		ok.setOnClickListener(this);
		this.setContentView(view);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JobType jobType = types.get(position);
		jobType.isCheck = !jobType.isCheck;
		// The checkbox comes from the row tag keyed by job_type_ischeck, which the adapter must
		// have set.
		CheckBox checkBox = (CheckBox) view.getTag(R.id.job_type_ischeck);
		checkBox.setChecked(jobType.isCheck);
		// The 不限 entry ignores the toggle above: it is forced checked and reported, while other
		// checked entries stay checked.
		if ("不限".equals(jobType.jobType)) {
			jobType.isCheck = true;
			checkBox.setChecked(true);
			listener.onValue("不限");
		}
	}
}
