/*
 * Callback that MoMoRefreshListView calls when a released pull starts a refresh.
 */
package com.bradelor.view.listview;

public interface OnRefreshListener {
    public void onRefresh();
}
