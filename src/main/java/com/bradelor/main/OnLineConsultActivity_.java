/*
 * Binds OnLineConsultActivity to its layout, adapter and click handlers through the
 * AndroidAnnotations view-change notifier. onCreate makes its own notifier current, creates
 * preferences and the adapter, runs the superclass onCreate and restores the earlier notifier.
 * Each setContentView overload fires the notifier, so onViewChanged binds the input and list
 * fields and attaches the back and send listeners as soon as content is set.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.bradelor.adapter.OnlineConsultAdapter_;
import com.bradelor.db.MyPrefs_;

public final class OnLineConsultActivity_
  extends OnLineConsultActivity
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  private final org.androidannotations.api.view.OnViewChangedNotifier viewChanged_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  /**
   * Returns a builder bound to the given fragment.
   */
  public static OnLineConsultActivityFragmentBuilder builderFor(Fragment fragment) {
    return new OnLineConsultActivityFragmentBuilder(fragment);
  }
  
  private void initFromBundle(Bundle bundle) {
    this.prefs = new MyPrefs_(this);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Created before super.onCreate because that onCreate passes adapter to setAdapter.
    this.adapter = OnlineConsultAdapter_.getInstance_(this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Runs from setContentView inside the superclass onCreate, before listView is used there.
    this.inputEdit = ((EditText)hasViews.findViewById(R.id.online_send_content));
    this.listView = ((ListView)hasViews.findViewById(R.id.onLine_content_listview));
    View view = hasViews.findViewById(R.id.back_activity);
    if (view != null) {
      view.setOnClickListener(new OnLineConsultBackClickListener(this));
    }
    view = hasViews.findViewById(R.id.online_send_but);
    if (view != null) {
      view.setOnClickListener(new OnLineConsultSendClickListener(this));
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChanged_);
    initFromBundle(bundle);
    super.onCreate(bundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // On SDK levels below 5 the first back press is forwarded to onBackPressed; the event still
    // goes to super.
    if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Every setContentView overload notifies, so fields are rebound after any content change.
    this.viewChanged_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewChanged_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewChanged_.notifyViewChanged(this);
  }
}
