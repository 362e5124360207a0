/*
 * Full-dialog frame animation: the constructor builds an ImageView around the
 * picture_load_selector AnimationDrawable, and onCreate makes that image the content. show starts
 * the animation before displaying the dialog, and cancel or dismiss stop it first.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.bradelor.main.R;

public class PictureLoadingDialog extends Dialog {
	
	private AnimationDrawable drawable;
	private ImageView imageView;

	public PictureLoadingDialog(Context context) {
		this(context, R.style.loading);
	}

	public PictureLoadingDialog(Context context, int theme) {
		super(context, theme);
		// Built in the constructor, not in onCreate, so that show can start the drawable before
		// the first onCreate; the resource must be an animation list or the cast throws.
		drawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.picture_load_selector);
		imageView = new ImageView(context);
		imageView.setImageDrawable(drawable);
	}

	@Override
	public void cancel() {
		drawable.stop();
		super.cancel();
	}

	@Override
	public void dismiss() {
		drawable.stop();
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(imageView);
	}

	@Override
	public void show() {
		drawable.start();
		super.show();
	}
}
