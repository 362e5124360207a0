/*
 * Binds MyFragment to its layout, resources and click handlers through the AndroidAnnotations
 * view-change notifier. onCreate makes its own notifier current, creates preferences, loads the
 * default and layered avatar drawables, runs the superclass onCreate and restores the earlier
 * notifier. When the view is created the notifier runs onViewChanged, which fills the text and
 * image fields, attaches listeners to the rows that exist and then calls refresh.
 */
package com.bradelor.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.db.MyPrefs_;

public final class MyFragment_
  extends MyFragment
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * Holds this fragment as its only listener; notifyViewChanged on it runs onViewChanged.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier viewChanged_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  private View rootView_;
  
  private void initFromBundle(Bundle bundle) {
    this.prefs = new MyPrefs_(getActivity());
    // Registers with the notifier onCreate has just made current.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    Resources resources = getActivity().getResources();
    this.defaultAvatar = resources.getDrawable(R.drawable.user_info_image);
    // Loaded once per fragment instance; setAvatar casts this drawable to LayerDrawable, so the
    // resource must be a layer list.
    this.avatarDrawable = resources.getDrawable(R.drawable.user_info_picture);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews)
  {
    this.mcodeView = ((TextView)hasViews.findViewById(R.id.user_info_mcode));
    this.jobFilterButton = hasViews.findViewById(R.id.my_job_filter_but);
    // The avatar image and the résumé row both get a MyFragmentUserInfoClickListener.
    this.avatarView = ((ImageView)hasViews.findViewById(R.id.user_info_picture));
    this.nameView = ((TextView)hasViews.findViewById(R.id.user_info_name));
    View view = hasViews.findViewById(R.id.my_about_my_lt);
    if (view != null) {
      view.setOnClickListener(new MyFragmentAboutClickListener(this));
    }
    view = hasViews.findViewById(R.id.user_info_resume);
    if (view != null) {
      view.setOnClickListener(new MyFragmentUserInfoClickListener(this));
    }
    if (this.avatarView != null) {
      this.avatarView.setOnClickListener(new MyFragmentUserInfoClickListener(this));
    }
    if (this.jobFilterButton != null) {
      this.jobFilterButton.setOnClickListener(new MyFragmentWorkSetClickListener(this));
    }
    view = hasViews.findViewById(R.id.my_modify_pwd_lt);
    if (view != null) {
      view.setOnClickListener(new MyFragmentModifyPwdClickListener(this));
    }
    view = hasViews.findViewById(R.id.user_logout);
    if (view != null) {
      view.setOnClickListener(new MyFragmentLogoutClickListener(this));
    }
    // Runs after every field is bound because refresh writes to the name, code and avatar views; a
    // recreated view calls it again, and registerReceivers then replaces the earlier receiver.
    refresh();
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
    // The swap must wrap super.onCreate so registrations made during creation land on
    // viewChanged_.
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
      // Used only when the superclass supplies no view; the container is not attached because the
      // framework adds the view.
      this.rootView_ = inflater.inflate(R.layout.activity_my, container, false);
    }
    return this.rootView_;
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared first so later lookups no longer reach the destroyed hierarchy.
    this.rootView_ = null;
    super.onDestroyView();
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // Fires after super.onViewCreated, when rootView_ can resolve the views.
    this.viewChanged_.notifyViewChanged(this);
  }
}
