/*
 * Builds the launch intent for ForgetActivity_ and starts it. startForResult chooses how to
 * launch: through the fragment if one is set, otherwise through the context as an Activity so the
 * result comes back to it, and with a plain startActivity for any other context, in which case no
 * result is delivered.
 */
package com.bradelor.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ForgetActivityIntentBuilder extends
		ActivityIntentBuilder<ForgetActivityIntentBuilder> {

	private Fragment fragment;

	public ForgetActivityIntentBuilder(Context context) {
		super(context, ForgetActivity_.class);
	}

	@Override
	public void startForResult(int requestCode) {
		if (fragment!= null){
			fragment.startActivityForResult(intent, requestCode);
		} else {
			if (context instanceof Activity) {
				ActivityCompat.startActivityForResult(((Activity)context), intent, requestCode, lastOptions);
			} else {
				context.startActivity(intent);
			}
		}
	}

}
