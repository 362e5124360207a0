/*
 * Tracks scrolling on the picture grid. Every onScroll stores the number of visible cells in the
 * activity's selectedCount; scroll-state changes are ignored.
 */
package com.bradelor.main;

import android.widget.AbsListView;

class SelectImageScrollListener implements AbsListView.OnScrollListener {

    final SelectImageActivity activity;

    SelectImageScrollListener(SelectImageActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        this.activity.selectedCount = visibleItemCount;
    }

}
