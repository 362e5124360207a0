/*
 * Two-choice dialog with "have" and "no have" views. Each click goes to its own listener class,
 * which calls onPositive or onNegative on the ActionCallback held in the package-private listener
 * field. The caller supplies the theme, and neither click handler dismisses the dialog.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bradelor.dialog.callback.ActionCallback;
import com.bradelor.main.R;

/**
 * 健康证对话框
 */
public class HealthCertDialog extends Dialog {

	private Context context;

	/**
	 * Package-private so the two click listeners in this package can read it.
	 */
	ActionCallback listener;

	public HealthCertDialog(Context context, int theme, ActionCallback listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_healthcert, null);
		View have = view.findViewById(R.id.have);
		View no_have = view.findViewById(R.id.no_have);
		have.setOnClickListener(new HealthCertHaveClickListener(this));
		no_have.setOnClickListener(new HealthCertNoClickListener(this));
		this.setContentView(view);
	}
}
