/*
 * Gives a ViewPager a list of ready-made page views, taken from either of two guide activities;
 * the two constructors differ only in which list field they read. The list is kept by reference,
 * so getCount follows later additions or removals on that same list.
 */
package com.bradelor.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows the guide activity's page list, one view a page.
 */
class GuidePagerAdapter extends PagerAdapter {

    final Context context;
    private final List<View> pages;

    GuidePagerAdapter(GuideActivity activity, Context context) {
        this.context = context;
        this.pages = activity.pages;
    }

    GuidePagerAdapter(GuideActivity2 activity, Context context) {
        this.context = context;
        this.pages = activity.views;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        // The same View object is added each time its page is shown, so destroyItem must remove it
        // first; a view can have only one parent.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
