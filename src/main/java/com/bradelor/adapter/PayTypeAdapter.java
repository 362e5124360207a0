/*
 * Supplies the rows of a pay-type list, each showing the type text and a checkbox that follows the
 * PayType's isCheck flag. A row is inflated only when no recycled view is offered; its
 * PayTypeViewHolder, set as the tag, is reused on later binds.
 */
package com.bradelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradelor.dto.PayType;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
	LayoutInflater inflater;

	Context context;
	/**
	 * The constructor replaces this with the caller's list, shared rather than copied, so changes
	 * show after notifyDataSetChanged.
	 */
	List<PayType> payTypes = new ArrayList<PayType>();

	public PayTypeAdapter(Context context, List<PayType> payTypes) {
		this.context = context;
		this.payTypes = payTypes;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return payTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return payTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayType payType = payTypes.get(position);

		PayTypeViewHolder payTypeViewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.dialog_pay_type_list_item,
					null);

			payTypeViewHolder = new PayTypeViewHolder();

			payTypeViewHolder.typeText = (TextView) convertView
					.findViewById(R.id.job_pay_type);
			payTypeViewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.job_pay_type_ischeck);
			// Keyed tag lets code with just the row view reach the checkbox by this id.
			convertView.setTag(R.id.job_pay_type_ischeck,
					payTypeViewHolder.checkBox);

			convertView.setTag(payTypeViewHolder);
		} else {
			payTypeViewHolder = (PayTypeViewHolder) convertView.getTag();
		}

		payTypeViewHolder.typeText.setText(payType.type);
		// Applied on every bind, so recycled rows never show another item's state.
		payTypeViewHolder.checkBox.setChecked(payType.isCheck);

		return convertView;
	}

}
