/*
 * Loading spinner dialog: onCreate sets the layout, finds the image and loads a linearly
 * interpolated animation, and show attaches that animation to the image.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bradelor.main.R;

/**
 * 加载时候的对话框
 * 
 */
public class LoadingDialog extends Dialog {
	public ImageView imageView;
	public Animation animation;
	public LoadingDialog(Context context) {
		super(context, R.style.loading);
	}
	
	/**
	 * Behaves exactly like Dialog.dismiss.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_loading);
		imageView = (ImageView) this.findViewById(R.id.load_img);
		animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.dialog_load);
		animation.setInterpolator(new LinearInterpolator());
	}

	@Override
	public void show() {
		// super.show must come first, because it runs onCreate on first display; before that
		// imageView and animation are still null.
		super.show();
		imageView.setAnimation(animation);
	}
}
