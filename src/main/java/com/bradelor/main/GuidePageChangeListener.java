/*
 * Keeps the guide screen's page indicator in step with the pager: selecting a page performs a
 * click on the indicator child at the same index, and scroll-state changes are only logged.
 */
package com.bradelor.main;

import android.support.v4.view.ViewPager;
import android.util.Log;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}
		@Override
		public void onPageScrollStateChanged(int arg0) {
			Log.d("guide","-------onPageScrollStateChanged arg0:"+arg0);
		}
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {			
		}
		@Override
		public void onPageSelected(int position) {
			Log.d("guide","-------onPageSelected position:"+position);
			// Requires indicatorGroup to hold one child per page, in page order; the indicator's
			// own click handler does the highlighting.
			activity.indicatorGroup.getChildAt(position).performClick();
		}
	}
