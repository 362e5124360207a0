/*
 * An activity that only runs the platform's onCreate and sets no layout of its own.
 */
package com.bradelor.main;

import android.app.Activity;
import android.os.Bundle;

public class UserActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
}
