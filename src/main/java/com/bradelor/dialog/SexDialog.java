/*
 * Gender chooser: onCreate wires the man and women views to two listener classes, which call
 * onAccept or onReject on the PairCallback held in the package-private listener field. The theme
 * comes from the caller, and the dialog does not dismiss itself on a choice.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bradelor.dialog.callback.PairCallback;
import com.bradelor.main.R;

/**
 * 选择性别
 */
public class SexDialog extends Dialog {

	private Context context;
	PairCallback listener;

	public SexDialog(Context context, int theme, PairCallback listener) {
		super(context, theme);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_sex, null);
		View man = view.findViewById(R.id.man);
		View women = view.findViewById(R.id.women);
		man.setOnClickListener(new SexManClickListener(this));
		women.setOnClickListener(new SexWomenClickListener(this));
		this.setContentView(view);
	}
}
