/*
 * Confirmation dialog with OK and cancel buttons and a content text. onCreate inflates the layout,
 * applies any non-null texts, and wires the two buttons to listener classes that read the
 * package-private listener field. The context is kept only to get the layout inflater, and the
 * constructor uses the default dialog theme.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradelor.dialog.callback.VoidCallback;
import com.bradelor.main.R;

/**
 * 退出登录的对话框
 */
public class LogoutDialog extends Dialog {

	private Context context;

	private String confirmText;

	private TextView confirmView;
	private TextView cancelView;
	private TextView contentView;

	private String contentText;
	private String fallbackConfirmText;
	// 确认信息的监听回调
	VoidCallback listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_my_logout, null);
		confirmView = (TextView) view.findViewById(R.id.ok);
		cancelView = (TextView) view.findViewById(R.id.cancal);
		
		contentView = (TextView) view.findViewById(R.id.dialog_content);
		// The fallback text is applied first so that a non-null confirmText overrides it; with
		// both null, the layout's own label stays.
		if (this.fallbackConfirmText != null) {
			confirmView.setText(this.fallbackConfirmText);
		}
		if (this.confirmText != null) {
			confirmView.setText(this.confirmText);
		}

		// A null content text keeps the layout's default.
		if (this.contentText != null) {
			contentView.setText(this.contentText);
		}
		confirmView.setOnClickListener(new LogoutConfirmClickListener(this));
		cancelView.setOnClickListener(new LogoutCancelClickListener(this));
		this.setContentView(view);
	}

	protected LogoutDialog(Context context) {
		super(context);
		this.context = context;
	}

}
