/*
 * Caches the child views of one job list row so a caller resolves them once per inflated row
 * rather than on every bind. The constructor looks each view up by id in the given row view, so
 * that row's layout must contain every id used here with a matching widget type, or the cast
 * throws ClassCastException.
 */
package com.bradelor.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradelor.main.R;

public class JobViewHolder {
	
	/**
	 * Outer horizontal scroller wrapping both the action area and the job content.
	 */
	public HorizontalScrollView scrollView;
	public LinearLayout jobAction;
	public LinearLayout jobContain;
	
	/**
	 * Kept as a plain View, so any widget type in the layout works for it.
	 */
	public View deleteButton;
	public View maskView;
	
	public LinearLayout firstLine;
	public LinearLayout secondLine;
	
	public TextView jobNameText;
	
	public ImageView jobTypeIcon;
	
	public TextView payTypeText;
	
	public TextView priceText;
	public TextView timeText;
	
	public TextView statusText;
	public ImageView statusIcon;
	
	public ImageView newIcon;
	
	public JobViewHolder(View view) {
		this.scrollView = (HorizontalScrollView)view.findViewById(R.id.hsv);
		this.jobAction = (LinearLayout)view.findViewById(R.id.job_action);
		this.deleteButton = view.findViewById(R.id.job_action_delete);
		this.maskView = view.findViewById(R.id.job_contain_mask);
		this.jobContain = (LinearLayout)view.findViewById(R.id.job_contain);
		this.firstLine = (LinearLayout)view.findViewById(R.id.first_line);
		this.secondLine = (LinearLayout)view.findViewById(R.id.two_line);
		
		this.jobNameText = (TextView)view.findViewById(R.id.job_name_tv);
	    // The type is shown as an image, not text, despite the id.
	    this.jobTypeIcon = (ImageView)view.findViewById(R.id.job_type_tv);
	    this.payTypeText = (TextView)view.findViewById(R.id.job_pay_type_tv);
	    
	    this.priceText = (TextView)view.findViewById(R.id.job_price_tv);
	    this.timeText = (TextView)view.findViewById(R.id.job_time_tv);
	    
	    this.statusText = (TextView)view.findViewById(R.id.job_status_tv);
	    this.statusIcon = (ImageView)view.findViewById(R.id.job_status_img);
	    
	    // Flag image for new jobs; its visibility is left to the caller.
	    this.newIcon = (ImageView)view.findViewById(R.id.job_is_new);
		
	}
}
