package com.bradelor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyFragment$MyUserUpdataBc
  extends BroadcastReceiver
{
  final MyFragment fragment;
  
  public MyFragment$MyUserUpdataBc(MyFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (action.equals("com.bradelor.main.avatar_update")) {
      this.fragment.loadAvatar();
    } else if (action.equals("com.bradelor.main.user_info_update")) {
      this.fragment.refreshUserInfo();
    } else if (action.equals("com.bradelor.main.logout")) {
      this.fragment.logout2();
    }
  }
}
