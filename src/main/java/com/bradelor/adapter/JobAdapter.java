/*
 * Shows job orders in a list. A type-0 row is a horizontally scrolling item: its job content fills
 * the screen width, and an action strip with a delete button sits just off-screen to the right. A
 * type-1 row shows an empty-state tip. The touch listeners built in getView share this adapter's
 * gesture detector and its touchedView and openedView fields to open, close and tap rows, and a
 * delete tap broadcasts the order id through deleteJob.
 */
package com.bradelor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.bradelor.entity.OrderForm;
import com.bradelor.main.JobFragment;
import com.bradelor.main.R;
import com.bradelor.unit.PriceUnit;
import com.bradelor.util.DisplayUtils;
import com.bradelor.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class JobAdapter extends BaseAdapter {
	SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	SimpleDateFormat dotDateFormat = new SimpleDateFormat("MM.dd");
	SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd");

	Activity activity;
	LayoutInflater inflater;

	JobGestureListener gestureListener;
	GestureDetector gestureDetector;
	/**
	 * Screen width in pixels. Each job row's content and mask are sized to it, so the action strip
	 * starts just off-screen.
	 */
	int itemWidth;

	/**
	 * Row whose scroll was last snapped by a touch listener; the next ACTION_DOWN on any row
	 * scrolls it back shut.
	 */
	public View openedView;
	/**
	 * Last row view to receive a touch; JobGestureListener reads its tags when a single tap ends.
	 */
	public View touchedView;

	private JobFragment fragment;

	public List<OrderForm> getOrders() {
		return orders;
	}

	public JobAdapter(JobFragment fragment) {
		this.fragment = fragment;
		this.activity = fragment.getActivity();
		this.inflater = activity.getLayoutInflater();

		this.gestureListener = new JobGestureListener(this);
		this.gestureDetector = new GestureDetector(fragment.getActivity(), gestureListener);
		this.itemWidth = DisplayUtils.getScreenWidth(activity);

		this.orders = new ArrayList<OrderForm>();
	}

	/**
	 * Sends the order id as a long extra named oid in a broadcast; the orders list is not changed
	 * here.
	 */
	void deleteJob(Long orderId) {
		Intent intent = new Intent("com.bradelor.main.delete_job");
		intent.putExtra("oid", orderId);
		activity.sendBroadcast(intent);
	}

	private List<OrderForm> orders;

	public void setOrders(List<OrderForm> orders) {
		this.orders = orders;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 3;// 3种
	}

	@Override
	public int getItemViewType(int position) {
		return orders.get(position).type;
	}

	@Override
	public boolean isEnabled(int position) {
		// Type-1 rows, the empty-state tip, cannot be clicked. areAllItemsEnabled returning false
		// lets the list apply this per row.
		return orders.get(position).type != 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderForm obj = orders.get(position);

		if (convertView == null) {
			if (obj.type == 0) {

				convertView = inflater.inflate(R.layout.job_list_item, parent, false);

				JobViewHolder holder = new JobViewHolder(convertView);

				convertView.setTag(holder);
				// The holder is also stored on the content view and the delete button, because
				// their listeners cast v.getTag() back to JobViewHolder.
				holder.jobContain.setTag(holder);
				holder.deleteButton.setTag(holder);

				holder.scrollView.setOnTouchListener(new JobItemTouchListener(this));
				holder.jobContain.setOnTouchListener(new JobItemSwipeListener(this));

				holder.deleteButton.setOnClickListener(new JobDeleteClickListener(this));
				holder.maskView.setOnClickListener(new JobEmptyClickListener(this));
			} else if (obj.type == 1) {
				convertView = inflater.inflate(R.layout.activity_job_empty_tips, parent, false);
			}
		}

		if (obj.type == 1) {

		} else if (obj.type == 0) {

			JobViewHolder holder = (JobViewHolder) convertView.getTag();

			// The order id is re-tagged on every bind so the listeners act on the order a recycled
			// row now shows; JobDeleteClickListener and JobGestureListener read it back as a Long.
			holder.jobContain.setTag(R.id.oid, obj.id);
			holder.scrollView.setTag(R.id.oid, obj.id);
			holder.deleteButton.setTag(R.id.oid, obj.id);

			// Content and mask span exactly the screen width, so at scroll 0 only the job is
			// visible and the action strip needs a swipe to appear.
			ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
			holder.jobContain.setLayoutParams(params);
			holder.maskView.setLayoutParams(params);

			// A recycled row may have been left open; scrolling back to 0 shows it closed.
			holder.scrollView.smoothScrollTo(0, 0);

			holder.jobNameText.setText(FormatUtils.toHalfWidth(obj.orderName));

			// The first matching keyword wins, so the order matters when a name holds several.
			// Unmatched names and a null restJob use level 6.
			if (null != obj.restJob) {
				if (obj.restJob.contains("包装")) {
					holder.jobTypeIcon.setImageLevel(0);
				} else if (obj.restJob.contains("传单")) {
					holder.jobTypeIcon.setImageLevel(1);
				} else if (obj.restJob.contains("促销")) {
					holder.jobTypeIcon.setImageLevel(2);
				} else if (obj.restJob.contains("服务员")) {
					holder.jobTypeIcon.setImageLevel(3);
				} else if (obj.restJob.contains("文员")) {
					holder.jobTypeIcon.setImageLevel(4);
				} else if (obj.restJob.contains("礼仪")) {
					holder.jobTypeIcon.setImageLevel(5);
				} else if (obj.restJob.contains("其它")) {
					holder.jobTypeIcon.setImageLevel(6);
				} else if (obj.restJob.contains("销售")) {
					holder.jobTypeIcon.setImageLevel(7);
				} else if (obj.restJob.contains("校园")) {
					holder.jobTypeIcon.setImageLevel(8);
				} else if (obj.restJob.contains("公益")) {
					holder.jobTypeIcon.setImageLevel(9);
				} else {
					holder.jobTypeIcon.setImageLevel(6);
				}
			} else {
				holder.jobTypeIcon.setImageLevel(6);
			}

			holder.payTypeText.setText(obj.paytreasure != null ? obj.paytreasure : "");

			// A missing salary becomes 0, and a missing or blank salaryType becomes S0102; both
			// are written back into the order. Any other salaryType must exactly match a PriceUnit
			// constant name, because valueOf throws otherwise.
			if (obj.salary == null) {
				obj.salary = "0";
			}
			if (obj.salaryType == null || "".equals(obj.salaryType.trim())) {
				obj.salaryType = PriceUnit.S0102.name();
			}
			PriceUnit unit = PriceUnit.valueOf(obj.salaryType);
			holder.priceText.setText(obj.salary + unit.getLabel());

			// A recruitTime containing a dash is shown through getJobDateSection. Any other
			// non-blank value is shown as the month/day of getMinJobDate, and a null or blank
			// value as empty text.
			if (obj.recruitTime != null && obj.recruitTime.trim().length() > 0) {
				if (obj.recruitTime.contains("-")) {
					holder.timeText.setText(obj.getJobDateSection());
				} else {
					holder.timeText.setText(slashDateFormat.format(obj.getMinJobDate()));
				}
			} else {
				holder.timeText.setText("");
			}

			holder.newIcon.setVisibility(obj.isNew ? View.VISIBLE : View.INVISIBLE);

			// 底部按钮需显示
			if (View.GONE == holder.jobAction.getVisibility()) {
				holder.jobAction.setVisibility(View.VISIBLE);
			}

			// The first match wins: cancellation, then leave, then pairs of interview and work
			// status. Only the fully confirmed case hides the action strip, which is why the strip
			// is made visible again above for reused rows.
			if ("取消".equals(obj.isCheck)) {

				holder.statusIcon.setImageLevel(4);
				holder.statusText.setText("已经取消");

			} else if ("请假".equals(obj.workStat)) {

				holder.statusIcon.setImageLevel(4);
				holder.statusText.setText("已经请假");

			} else if ("未确认".equals(obj.interviewStat) && "未通知".equals(obj.workStat)) {

				holder.statusIcon.setImageLevel(0);
				holder.statusText.setText("快来申请");

			} else if ("已确认".equals(obj.interviewStat) && "未通知".equals(obj.workStat)) {

				holder.statusIcon.setImageLevel(1);
				holder.statusText.setText("已经申请");

			} else if ("已通知".equals(obj.workStat) && "已确认".equals(obj.interviewStat)) {

				holder.statusIcon.setImageLevel(2);
				holder.statusText.setText("快来确认");

			} else if ("已确认".equals(obj.interviewStat) && "已确认".equals(obj.workStat)) {

				holder.statusIcon.setImageLevel(3);
				holder.statusText.setText("已经确认");

				holder.jobAction.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

}
