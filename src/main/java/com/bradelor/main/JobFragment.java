/*
 * Shows the part-time job list: order forms stored per user telephone are sorted and shown, can be
 * filtered or re-sorted from three popup tabs, and are refreshed from the server. A server fetch
 * saves results into the local database and then reloads the whole list from it, so the list
 * always reflects the merged stored data. orderForms holds the full list and shownOrderForms the
 * filtered or sorted view handed to the adapter, and every filter rebuilds the view from the full
 * list. A broadcast receiver, registered in onCreate and unregistered in onDestroy, applies status
 * changes, read marks, deletions and tab resets coming from other screens. init() must run after
 * the views, string arrays and user are set.
 */
package com.bradelor.main;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bradelor.adapter.JobAdapter;
import com.bradelor.base.activity.TabFragment;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.OrderFormDBHelper;
import com.bradelor.dto.JobStatus;
import com.bradelor.dto.JobType;
import com.bradelor.dto.PriceSort;
import com.bradelor.dto.Result;
import com.bradelor.entity.Member;
import com.bradelor.entity.OrderForm;
import com.bradelor.api.ApiUrls;
import com.bradelor.util.DisplayUtils;
import com.bradelor.util.Toasts;
import com.bradelor.view.listview.MoMoRefreshListView;
import com.bradelor.view.listview.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 兼职信息列表
 * 
 */
public class JobFragment extends TabFragment implements AdapterView.OnItemClickListener, OnRefreshListener {

	/**
	 * Pull-to-refresh list; its refresh callback re-runs fetchJobInvites, and every fetch outcome
	 * ends the refresh.
	 */
	MoMoRefreshListView listView;

	JobAdapter adapter;

	View emptyView;

	PopupWindow popupWindow;

	/** 排序数据列表 */
	List<PriceSort> priceSorts = new ArrayList<PriceSort>();

	List<JobType> jobTypes = new ArrayList<JobType>();

	List<JobStatus> jobStatuses = new ArrayList<JobStatus>();

	/** 列表数据源 */
	ArrayList<OrderForm> orderForms = new ArrayList<OrderForm>();

	/**
	 * View of orderForms currently given to the adapter; it is rebuilt by each filter, sort or tab
	 * reset.
	 */
	ArrayList<OrderForm> shownOrderForms = new ArrayList<OrderForm>();

	/**
	 * Tab title views, indexed by selectedTab - 1, so tab 1 is at index 0.
	 */
	List<View> tabTextViews;

	List<View> tabLayouts;

	LayoutInflater layoutInflater;

	NotificationManager notificationManager;

	/**
	 * Job-type value meaning no restriction; filterByRestJob and loadJobTypes show every entry
	 * when they see it.
	 */
	String unlimitedText;

	String[] priceArray;

	String[] areaArray;

	String[] jobStatusArray;

	String[] jobTypeArray;

	/** 职位列表到 底部导航栏距离 */
	float listToTabHeight;

	float mainTabbarHeight;

	/** 屏幕高度 */
	int screenHeight;

	/** 屏幕宽度 */
	int screenWidth;

	int statusBarHeight;

	/**
	 * 0:无 1:兼职类别 2:价格排序 3:招聘状态
	 */
	int selectedTab = 0;

	/**
	 * Reused buffer for getLocationOnScreen; index 1 is the tab's top edge on screen.
	 */
	int[] location = new int[2];

	JobReceiver receiver;

	@SuppressWarnings("deprecation")
	private void showPopup(View view, View targetView) {
		this.measureView(view);
		targetView.getLocationOnScreen(location);
		int selectTabHeight = targetView.getHeight();
		// 弹窗高度不超过选项卡下方到底部导航栏之间的区域
		int popWindowHeight =
				(int) (screenHeight - location[1] - selectTabHeight - listToTabHeight - mainTabbarHeight);
		popWindowHeight = Math.min(popWindowHeight, view.getMeasuredHeight());
		popupWindow =
				new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popWindowHeight, true);

		// The alpha byte is zero, so the background is transparent; a background drawable lets
		// outside touches dismiss the popup on older platforms.
		ColorDrawable cd = new ColorDrawable(0x000000FF);
		popupWindow.setBackgroundDrawable(cd);
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(targetView, Gravity.LEFT | Gravity.TOP, 0,
				location[1] + selectTabHeight);
	}

	void loadInvitations(Result result) {
		// The server rows are parsed, saved under the user's telephone and then read back with
		// getAll, so the list holds everything stored, not just this response.
		OrderFormListType typeToken = new OrderFormListType(this);
		orderForms = JSON.parseObject(result.body.table1, typeToken);
		if (orderForms.size() > 0) {
			OrderFormDBHelper.getInstance(activity).saveOrderForms(orderForms, user.getTelephone());
			orderForms = OrderFormDBHelper.getInstance(activity).getAll(user.getTelephone());
			// ArrayList.clone is shallow, so the shown list shares OrderForm objects with
			// orderForms.
			shownOrderForms = (ArrayList<OrderForm>) orderForms.clone();
			sortAndShow(shownOrderForms, OrderForm.getPubCompareator());
			broadcastNewJob();
		} else {
			Toasts.showShort(activity, "\u6682\u6ca1\u6709\u517c\u804c\u4fe1\u606f\u63a8\u9001\u5230\u4f60");
		}
	}

	/**
	 * The comparator sorts the list passed in, but the adapter always gets shownOrderForms; every
	 * caller passes that same list, so they match.
	 */
	private void sortAndShow(ArrayList<OrderForm> list, Comparator<OrderForm> comparator) {
		Collections.sort(list, comparator);
		adapter.setOrders(shownOrderForms);
		toggleFooter(list);
		adapter.notifyDataSetChanged();
		// Each re-sort scrolls back to the top.
		listView.setSelection(0);
	}

	/**
	 * Adds one placeholder row, with id -1 and type 1, when there are no order forms, and removes
	 * it otherwise; contains and remove rely on OrderForm's equals to find it, so the check stops
	 * a second placeholder from being added.
	 */
	private void toggleFooter(List<OrderForm> list) {
		if (orderForms.isEmpty()) {
			OrderForm form = new OrderForm();
			form.setId(-1L);
			form.type = 1;
			if (!list.contains(form)) {
				list.add(form);
			}
		} else {
			OrderForm form = new OrderForm();
			form.setId(-1L);
			form.type = 1;
			list.remove(form);
		}
	}

	/**
	 * Measures a detached view so its height is known before the popup exists; showPopup uses that
	 * height as the upper bound.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
					);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A fixed positive height becomes an AT_MOST limit; wrap or match heights are measured
		// UNSPECIFIED so the full content height is reported.
		if (lpHeight > 0) {
			childHeightSpec =
					View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.AT_MOST);
		} else {
			childHeightSpec =
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private void initList() {
		adapter = new JobAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnRefreshListener(this);
		// The list first shows whatever the database holds for this user, before any network
		// result arrives.
		orderForms = OrderFormDBHelper.getInstance(activity).getAll(user.getTelephone());
		shownOrderForms = (ArrayList<OrderForm>) orderForms.clone();
		sortAndShow(shownOrderForms, OrderForm.getPubCompareator());
	}

	/**
	 * Init price sort and job status data
	 */
	private void initSortData() {
		// Each price or status string becomes an unchecked entry; the entries' order matches the
		// arrays, and filterByPrice depends on that order.
		for (String sprice : priceArray) {
			PriceSort ps = new PriceSort(sprice, false);
			priceSorts.add(ps);
		}

		for (String sjobStatus : jobStatusArray) {
			JobStatus js = new JobStatus(sjobStatus, false);
			jobStatuses.add(js);
		}
	}

	/**
	 * Clears the new flag on the first form with this oid in both the adapter's list and
	 * orderForms; filtered views hold separate copies, so updating one list alone could leave the
	 * other stale.
	 */
	public void markAsRead(int oid) {
		List<OrderForm> list = adapter.getOrders();
		for (int i = 0, size = list.size(); i < size; i++) {
			OrderForm form = list.get(i);
			if (oid == form.oid.intValue()) {
				form.isNew = false;
				break;
			}
		}

		for (int i = 0, size = orderForms.size(); i < size; i++) {
			OrderForm form = orderForms.get(i);
			if (oid == form.oid.intValue()) {
				form.isNew = false;
				break;
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void registerReceiver() {
		receiver = new JobReceiver(this);
		IntentFilter filter = new IntentFilter();
		// The receiver only gets the actions listed here.
		filter.addAction("com.bradelor.main.job_type_change");
		filter.addAction("com.bradelor.main.job_tab_click");
		filter.addAction("com.bradelor.main.job_apply_success");
		filter.addAction("com.bradelor.main.job_already_read");
		filter.addAction("com.bradelor.main.update_job");
		filter.addAction("com.bradelor.main.delete_job");
		activity.registerReceiver(receiver, filter);
	}

	final void broadcastNewJob() {
		final Intent intent = new Intent("com.bradelor.main.new_job");
		// Level 0 is sent every time the list loads or a form is read or deleted, so listeners can
		// recount new jobs.
		intent.putExtra("level", 0);
		activity.sendBroadcast(intent);
	}

	void init() {
		loadScreenMetrics();
		initSortData();
		initList();
	}

	void fetchJobInvites() {
		// Telephone params plus a fixed type value select which invites the server returns.
		Map<String, String> params = ApiUrls.createTelephoneParams(user.getTelephone());
		params.put("type", "\u517c\u804c");
		String url = ApiUrls.buildApiUrl("JobInviteState", params);
		final StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Result result = prepareResult(response);
				if (result.success) {
					loadInvitations(result);
				} else {
					Toasts.showShort(activity, result.message);
					// On a server-side failure the current shown list is re-applied unchanged.
					adapter.setOrders(shownOrderForms);
					adapter.notifyDataSetChanged();
				}
				// refreshComplete runs on every outcome so the pull-to-refresh header never stays
				// spinning.
				listView.refreshComplete();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Toasts.showShort(activity, getString(R.string.network_err));
				listView.refreshComplete();
			}
		});

		// The simple class name as tag lets pending requests be cancelled as a group through
		// Volley's tag cancellation.
		stringRequest.setTag(getClass().getSimpleName());
		requestQueue.add(stringRequest);
	}

	/**
	 * 重置过滤器条件
	 */
	private void resetFilterState() {
		// Order matters: the checks are cleared first, then every tab highlight, and only then is
		// the current tab highlighted again.
		clearChecksExcept();
		clearSelectedViews();
		selectCurrentTab();
	}

	/**
	 * 重置过滤器状态
	 */
	final void clearChecksExcept() {
		// Keeps the checks of the tab being opened and clears the others; with selectedTab 0 all
		// three groups are cleared.
		if (selectedTab != 2) {
			clearPriceChecks();
		}
		if (selectedTab != 1) {
			clearJobTypeChecks();
		}
		if (selectedTab != 3) {
			clearStatusChecks();
		}
	}

	private void selectCurrentTab() {
		// Requires selectedTab to be 1 to 3; with 0 this would index -1, so it is only reached
		// after a popup sets the tab.
		tabTextViews.get(selectedTab - 1).setSelected(true);
		tabLayouts.get(selectedTab - 1).setSelected(true);
	}

	private void clearStatusChecks() {
		for (JobStatus status : jobStatuses) {
			status.isCheck = false;
		}
	}

	private void clearJobTypeChecks() {
		for (JobType jobType : jobTypes) {
			jobType.isCheck = false;
		}
	}

	private void clearPriceChecks() {
		for (PriceSort ps : priceSorts) {
			ps.isCheck = false;
		}
	}

	/**
	 * 重置按钮背景
	 */
	final void clearSelectedViews() {
		for (View view : tabTextViews) {
			view.setSelected(false);
		}

		for (View view : tabLayouts) {
			view.setSelected(false);
		}
	}

	/**
	 * 价格排序
	 */
	protected void filterByPrice(int whichCheck) {
		// Price option 0 sorts descending and any other index ascending, so the meaning depends on
		// the order of priceArray.
		boolean isAsc = false;
		if (whichCheck != 0) {
			isAsc = true;
		}
		shownOrderForms = (ArrayList<OrderForm>) orderForms.clone();
		sortAndShow(shownOrderForms, OrderForm.getPriceCompareator(isAsc));
	}

	/**
	 * 兼职类型
	 */
	void filterByRestJob(String jobType) {
		// The loop exits at once when the unlimited value is chosen, and the block after it adds
		// every form; otherwise only forms whose restJob equals the choice are added, as element
		// clones.
		shownOrderForms = new ArrayList<OrderForm>();
		for (int i = 0, size = orderForms.size(); i < size; i++) {
			if (unlimitedText.equals(jobType)) {
				break;
			}

			OrderForm orderForm = orderForms.get(i);
			if (jobType.equals(orderForm.restJob)) {
				shownOrderForms.add(orderForm.clone());
			}
		}
		if (unlimitedText.equals(jobType)) {
			shownOrderForms.addAll((ArrayList<OrderForm>) orderForms.clone());
		}
		sortAndShow(shownOrderForms, OrderForm.getPubCompareator());
	}

	/**
	 * The loop exits at once for the all-status value, and the block after it adds every form;
	 * otherwise forms whose isCheck contains the cancel marker are skipped, and each remaining
	 * option keeps only forms with one exact pair of interviewStat and workStat values.
	 */
	protected void filterByStatus(String jobStatus) {
		shownOrderForms = new ArrayList<OrderForm>();
		for (int i = 0, size = orderForms.size(); i < size; i++) {
			if ("\u5168\u90e8".equals(jobStatus)) {
				break;
			}

			OrderForm orderForm = orderForms.get(i);
			if (orderForm.isCheck.contains("\u53d6\u6d88")) {
				continue;
			}

			if ("\u8bf7\u5047".equals(orderForm.workStat) && "\u5df2\u7ecf\u8bf7\u5047".equals(jobStatus)) {
				shownOrderForms.add(orderForm.clone());
			} else if ("\u672a\u786e\u8ba4".equals(orderForm.interviewStat) && "\u672a\u901a\u77e5".equals(orderForm.workStat)
					&& "\u5feb\u6765\u7533\u8bf7".equals(jobStatus)) {
				shownOrderForms.add(orderForm.clone());
			} else if ("\u5df2\u786e\u8ba4".equals(orderForm.interviewStat) && "\u672a\u901a\u77e5".equals(orderForm.workStat)
					&& "\u5df2\u7ecf\u7533\u8bf7".equals(jobStatus)) {
				shownOrderForms.add(orderForm.clone());
			} else if ("\u5df2\u786e\u8ba4".equals(orderForm.interviewStat) && "\u5df2\u901a\u77e5".equals(orderForm.workStat)
					&& "\u5feb\u6765\u786e\u8ba4".equals(jobStatus)) {
				shownOrderForms.add(orderForm.clone());
			} else if ("\u5df2\u786e\u8ba4".equals(orderForm.interviewStat) && "\u5df2\u786e\u8ba4".equals(orderForm.workStat)
					&& "\u5df2\u7ecf\u786e\u8ba4".equals(jobStatus)) {
				shownOrderForms.add(orderForm.clone());
			}
		}
		if ("\u5168\u90e8".equals(jobStatus)) {
			shownOrderForms.addAll((ArrayList<OrderForm>) orderForms.clone());
		}
		// Status results are ordered by job date, not by publish time.
		sortAndShow(shownOrderForms, OrderForm.getJobDateCompareator());
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver();
		// The fetch starts at creation, and its result replaces the list that init loaded from the
		// database.
		fetchJobInvites();
	}

	@Override public void onDestroy() {
		activity.unregisterReceiver(receiver);
		super.onDestroy();
	}

	@SuppressWarnings("deprecation")
	void loadScreenMetrics() {
		DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(activity);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
	}

	@Override public void onRefresh() {
		fetchJobInvites();
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Uses id rather than position, so the lookup needs the adapter's item id to be an index
		// into its orders.
		OrderForm orderForm = (OrderForm) adapter.getItem((int) id);
		startActivity(JobInfoActivity_.intentBuilder(activity).extra("entity_theme", orderForm).get());
	}

	void showJobTypePopup(View targetView) {
		// Setting the tab before resetFilterState keeps the job-type checks while the other groups
		// are cleared.
		selectedTab = 1;
		resetFilterState();
		// The job types are rebuilt each time this popup opens, so a change in the member's types
		// shows up without restarting.
		loadJobTypes();
		View viewGroup = layoutInflater.inflate(R.layout.job_popupwindow_job_type, null);

		LinearLayout jobTypeList = (LinearLayout) viewGroup.findViewById(R.id.job_type_list);
		for (int i = 0, size = jobTypes.size(); i < size; i++) {
			JobType jobType = jobTypes.get(i);
			View layout = layoutInflater.inflate(R.layout.job_popupwindow_job_type_item, null);
			TextView tvJobType = (TextView) layout.findViewById(R.id.job_type);
			CheckBox jobTypeCheckBox = (CheckBox) layout.findViewById(R.id.job_type_ischeck);
			tvJobType.setText(jobType.jobType);
			jobTypeCheckBox.setChecked(jobType.isCheck);
			// Each row stores its index and its checkbox as tags, so the shared click code can
			// find both the model entry and the view.
			layout.setTag(R.id.job_type_ischeck, jobTypeCheckBox);
			layout.setTag(R.id.job_type, i); // 布局设置点击事件，使用tag标记位置
			layout.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					int index = (Integer) v.getTag(R.id.job_type);
					JobType jobType = jobTypes.get(index);

					CheckBox jobTypeCheckBox = (CheckBox) v.getTag(R.id.job_type_ischeck);
					jobTypeCheckBox.setChecked(true);

					// The flag is kept on the model so the check survives rebuilding the popup;
					// loadJobTypes reads it back to restore the choice.
					jobType.isCheck = true;

					filterByRestJob(jobType.jobType);
					popupWindow.dismiss();
				}
			});
			jobTypeList.addView(layout);
		}

		showPopup(viewGroup, targetView);
	}

	void showStatusPopup(View targetView) {
		selectedTab = 3;
		resetFilterState();
		ViewGroup viewGroup =
				(ViewGroup) layoutInflater.inflate(R.layout.job_popupwindow_status, null);
		LinearLayout status = (LinearLayout) viewGroup.findViewById(R.id.job_status_lt);
		for (int i = 0, size = jobStatuses.size(); i < size; i++) {
			JobStatus jobStatus = jobStatuses.get(i);
			LinearLayout layout =
					(LinearLayout) layoutInflater.inflate(R.layout.job_popupwindow_status_item, null);
			TextView tvJobStatus = (TextView) layout.findViewById(R.id.job_status);
			CheckBox jrbStatus = (CheckBox) layout.findViewById(R.id.job_status_ischeck);
			layout.setTag(R.id.job_status, i);
			layout.setTag(R.id.job_status_ischeck, jrbStatus);
			tvJobStatus.setText(jobStatus.jobStatus);
			jrbStatus.setChecked(jobStatus.isCheck);
			layout.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					int index = (Integer) v.getTag(R.id.job_status);
					JobStatus status = jobStatuses.get(index);
					CheckBox jrbStatus = (CheckBox) v.getTag(R.id.job_status_ischeck);
					jrbStatus.setChecked(true);
					status.isCheck = true;
					filterByStatus(status.jobStatus);
					popupWindow.dismiss();
				}

			});
			status.addView(layout);
		}
		showPopup(viewGroup, targetView);
	}

	void showPricePopup(View targetView) {
		selectedTab = 2;
		resetFilterState();
		ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.job_popupwindow_price, null);
		LinearLayout prices = (LinearLayout) viewGroup.findViewById(R.id.job_price_lt);
		for (int i = 0, size = priceSorts.size(); i < size; i++) {
			PriceSort priceSort = priceSorts.get(i);
			LinearLayout llPrice =
					(LinearLayout) layoutInflater.inflate(R.layout.job_popupwindow_price_item, null);
			TextView tvPrice = (TextView) llPrice.findViewById(R.id.job_price);
			CheckBox cbPrice = (CheckBox) llPrice.findViewById(R.id.job_price_ischeck);
			llPrice.setTag(R.id.job_price, i);
			llPrice.setTag(R.id.job_price_ischeck, cbPrice);
			tvPrice.setText(priceSort.priceSort);
			cbPrice.setChecked(priceSort.isCheck);
			llPrice.setOnClickListener(new View.OnClickListener() {

				@Override public void onClick(View v) {
					int index = (Integer) v.getTag(R.id.job_price);
					PriceSort priceSort = priceSorts.get(index);
					CheckBox cbPrice = (CheckBox) v.getTag(R.id.job_price_ischeck);
					cbPrice.setChecked(true);
					priceSort.isCheck = true;
					// Passes the row index, not the label, so the sort direction follows the row's
					// position.
					filterByPrice(index);
					popupWindow.dismiss();
				}

			});
			prices.addView(llPrice);
		}

		showPopup(viewGroup, targetView);
	}

	/**
	 * Type 0 sets interviewStat and type 1 sets workStat on the first matching form in both lists;
	 * any other type changes nothing.
	 */
	public void updateOrderStat(int oid, int type, String update) {
		List<OrderForm> list = adapter.getOrders();
		for (int i = 0, size = list.size(); i < size; i++) {
			OrderForm form = list.get(i);
			if (oid == form.oid.intValue()) {
				if (type == 0) {
					form.interviewStat = update;
					break;
				} else if (type == 1) {
					form.workStat = update;
					break;
				}
			}
		}
		for (int i = 0, size = orderForms.size(); i < size; i++) {
			OrderForm form = orderForms.get(i);
			if (oid == form.oid.intValue()) {
				if (type == 0) {
					form.interviewStat = update;
					break;
				} else if (type == 1) {
					form.workStat = update;
					break;
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void loadJobTypes() {
		// The last checked name wins if several entries are flagged.
		String checkedJobType = null;
		for (JobType type : jobTypes) {
			if (type.isCheck) {
				checkedJobType = type.jobType;
			}
		}
		jobTypes.clear();
		Member member = MemberDBHelper.getInstance(activity).getMemberByTelephone(user.telephone);
		// With no member type or the unlimited value, all non-blank entries of jobTypeArray are
		// offered and the earlier check is restored; otherwise the member's comma list is used,
		// unchecked, so for example "A,,B" gives A and B.
		if (member.otype == null || member.otype.equals(unlimitedText)) {
			for (String jobType : jobTypeArray) {
				if (jobType.trim().length() > 0) {
					boolean isCheck = false;
					if (jobType.equals(checkedJobType)) {
						isCheck = true;
					}
					jobTypes.add(new JobType(jobType, isCheck));
				}
			}
		} else {
			String otypeStr = member.otype;
			String[] otypeArray = otypeStr.split(",");
			for (String otype : otypeArray) {
				if (otype.trim().length() > 0) {
					jobTypes.add(new JobType(otype, false));
				}
			}
		}
	}

	/**
	 * 兼职列表广播接收
	 */
	static class JobReceiver extends BroadcastReceiver {

		/**
		 * Strong reference to the fragment; it stays valid because the receiver is unregistered in
		 * onDestroy.
		 */
		final JobFragment fragment;

		JobReceiver(JobFragment jobFragment) {
			fragment = jobFragment;
		}

		@Override public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.bradelor.main.job_tab_click".equals(action)) {
				// A tab click clears every filter and shows the full list by publish time, without
				// toggling the placeholder row or scrolling.
				fragment.selectedTab = 0;
				fragment.clearChecksExcept();
				fragment.clearSelectedViews();
				fragment.shownOrderForms = (ArrayList<OrderForm>) fragment.orderForms.clone();
				Collections.sort(fragment.shownOrderForms, OrderForm.getPubCompareator());
				fragment.adapter.setOrders(fragment.shownOrderForms);
				fragment.adapter.notifyDataSetChanged();
			} else if ("com.bradelor.main.job_apply_success".equals(action)) {
				int oid = intent.getIntExtra("oid", 0);
				int type = intent.getIntExtra("action", -1);
				String content = intent.getStringExtra("content");
				// An oid of 0 means the extra was missing, so the update is skipped; a missing
				// action becomes -1 and changes neither status.
				if (oid != 0) {
					fragment.updateOrderStat(oid, type, content);
				}
			} else if ("com.bradelor.main.job_already_read".equals(action)) {
				int oid = intent.getIntExtra("oid", 0);
				fragment.markAsRead(oid);
				fragment.adapter.notifyDataSetChanged();
				fragment.broadcastNewJob();
			} else if (action.equals("com.bradelor.main.new_notice")) {
				fragment.fetchJobInvites();
			} else if (action.equals("com.bradelor.main.update_job")) {
				fragment.fetchJobInvites();
			}
			else if (action.equals("com.bradelor.main.delete_job")) {
				// The form is deleted from the database and orderForms is reloaded, while the
				// shown list drops only the entry equal to an OrderForm built from this id.
				long oid = intent.getLongExtra("oid", 0L);
				if (oid != 0L) {
					OrderFormDBHelper.getInstance(fragment.activity).deleteJob(oid);
					fragment.orderForms =
							OrderFormDBHelper.getInstance(fragment.activity).getAll(fragment.user.telephone);
					boolean remove = fragment.shownOrderForms.remove(new OrderForm(Long.valueOf(oid)));
					// The new-job broadcast is sent only when a shown row was actually removed.
					if (remove) {
						fragment.broadcastNewJob();
					}
					fragment.adapter.setOrders(fragment.shownOrderForms);
					fragment.adapter.notifyDataSetChanged();

				}
			}
		}
	}
}
