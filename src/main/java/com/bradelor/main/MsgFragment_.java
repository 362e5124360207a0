/*
 * Binds the message tab's fragment to its layout and click handlers through the AndroidAnnotations
 * view-change notifier. During onCreate it makes its own notifier current, creates the preferences
 * and registers itself, then restores the earlier notifier. After the view exists, onViewCreated
 * fires the notifier, which runs onViewChanged to fill the badge and item fields, attach listeners
 * and call setup.
 */
package com.bradelor.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradelor.db.MyPrefs_;

public final class MsgFragment_
  extends MsgFragment
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Holds this fragment as its only listener; notifyViewChanged on it is what runs onViewChanged.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier viewChanged_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  private View rootView_;
  
  private void initFromBundle(Bundle bundle) {
    this.prefs = new MyPrefs_(getActivity());
    // Registers with whichever notifier is current, which onCreate has just swapped to
    // viewChanged_.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    // Lookups go through findViewById below, so every field is null when no root view exists;
    // listeners are attached only to views that were found.
    this.systemBadgeAnchor = hasViews.findViewById(R.id.msg_system_notice_bradge);
    this.noticeBadgeAnchor = hasViews.findViewById(R.id.msg_onLine_refer_bradge);
    this.noticeItem = hasViews.findViewById(R.id.msg_system_notice);
    this.consultItem = hasViews.findViewById(R.id.msg_onLine_refer);
    this.feedbackItem = hasViews.findViewById(R.id.msg_feedback);
    if (this.feedbackItem != null) {
      this.feedbackItem.setOnClickListener(new MsgFragmentFeedbackClickListener(this));
    }
    if (this.noticeItem != null) {
      this.noticeItem.setOnClickListener(new MsgFragmentSystemMsgClickListener(this));
    }
    if (this.consultItem != null) {
      this.consultItem.setOnClickListener(new MsgFragmentConsultClickListener(this));
    }
    // Runs last, so setup sees every bound field; it runs again each time the view is recreated.
    setup();
  }
  
  @Override
  public View findViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView.
    return this.rootView_ == null ? null : this.rootView_.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    // The swap must wrap super.onCreate so any registration made during creation lands on this
    // fragment's notifier; the earlier one is restored afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChanged_);
    initFromBundle(bundle);
    super.onCreate(bundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    this.rootView_ = super.onCreateView(inflater, container, bundle);
    if (this.rootView_ == null) {
      // Used only when the superclass supplies no view; attachToRoot is false because the fragment
      // framework adds the returned view to the container.
      this.rootView_ = inflater.inflate(R.layout.activity_msg, container, false);
    }
    return this.rootView_;
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared first so lookups no longer reach the view hierarchy being torn down.
    this.rootView_ = null;
    super.onDestroyView();
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // Fires after super.onViewCreated, when rootView_ is set and findViewById can resolve the
    // views.
    this.viewChanged_.notifyViewChanged(this);
  }
}
