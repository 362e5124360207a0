/*
 * Order confirmation dialog: shows an order's name, date, optional work time, address and training
 * time, with an apply button. The dialog registers itself as its own cancel listener and forwards
 * cancels to CancelListener. The apply button goes through ApplyClickListener, which dismisses the
 * dialog and calls ApplyListener. Because apply uses dismiss, one press never fires both the
 * cancel and the apply callbacks.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradelor.entity.OrderForm;
import com.bradelor.main.R;

/**
 * 兼职订单 的对话框
 */
public class OrderApplyDialog extends Dialog  implements DialogInterface.OnCancelListener{

	private Context context;
	ApplyListener applyListener;
	CancelListener cancelListener;
	OrderForm order;
	String address;
	String time;

	public OrderApplyDialog(Context context, ApplyListener applyListener, CancelListener cancelListener, OrderForm order, String time, String address) {
		super (context, R.style.loading);
		this.context = context;
		this.applyListener = applyListener;
		this.cancelListener = cancelListener;
		this.order = order;
		this.address = address;
		this.time = time;
		// Registered in the constructor, so any cancel of this dialog reaches onCancel from the
		// start.
		this.setOnCancelListener(this);
	}

	/**
	 * Sets the container to 80% of the display width, so a 1080-pixel-wide display gives 864; the
	 * container must already have layout params.
	 */
	private void adjustWidth(LinearLayout linearLayout) {
		WindowManager wm = this.getWindow().getWindowManager();
		Display display = wm.getDefaultDisplay();
        //取得布局参数
		android.view.ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        //修改宽度
		params.width = (int) (display.getWidth() * 0.8);
        //修改布局信息
		linearLayout.setLayoutParams(params);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (cancelListener != null ) {
			cancelListener.onCancel(dialog);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_address_apply, null, false);
		// The width is fixed before the texts are filled in; the name and date lines that follow
		// concatenate with "", so a null value shows as the text "null" instead of throwing, and
		// the date loses its fixed year prefixes.
		adjustWidth((LinearLayout)view.findViewById(R.id.dialog_contain));
		((TextView)view.findViewById(R.id.order_name)).setText(order.orderName +"");
		((TextView)view.findViewById(R.id.order_date)).setText("兼职日期  " +(order.recruitTime +"").replace("2015/", "").replace("2016/", ""));
		TextView timeTextView = ((TextView)view.findViewById(R.id.order_time));
		// A null or empty time hides the row; otherwise commas and the fixed year prefixes are
		// stripped, so "a,b" is shown as "ab".
		if (null == time || "".equals(time)) {
			timeTextView.setVisibility(View.GONE);
		}
		else {
			timeTextView.setText("兼职时间  " +(this.time).replace(",", "").replace("2015/", "").replace("2016/", ""));
		}
		
		TextView addressTextView = ((TextView)view.findViewById(R.id.order_address));
		// The address is hidden only when it is null or blank after trim, but it is shown
		// untrimmed.
		if (null == address || "".equals(address.trim())) {
			addressTextView.setVisibility(View.GONE);
		}
		else {
			addressTextView.setVisibility(View.VISIBLE);
			addressTextView.setText("兼职地点  " +address);
		}
		
		TextView trainTimeTextView = ((TextView)view.findViewById(R.id.order_train_time));
		// Training time has no else branch: when it is blank, the row keeps whatever visibility
		// the layout declares.
		if (null != order.traintime && !"".equals(order.traintime.trim())) {
			trainTimeTextView.setVisibility(View.VISIBLE);
			trainTimeTextView.setText("培训时间  " +(order.traintime.trim()).replace("2015/", "").replace("2016/", ""));
		}
		Button button = (Button)view.findViewById(R.id.order_applay);
		button.setOnClickListener(new ApplyClickListener(this));
		this.setContentView(view);
	}
}
