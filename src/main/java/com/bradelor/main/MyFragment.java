/*
 * Shows the signed-in member's name, code and avatar and opens the related screens or logs out.
 * refresh reads the member from the database by the user's telephone, loads the avatar, then
 * registers a receiver whose three actions rerun the avatar load, the info refresh or logout. The
 * avatar comes from a cached file, else from the member's photo through a load task, else the
 * default picture, and is shown by swapping one layer of avatarDrawable. The receiver stays
 * registered until onDestroy.
 */
package com.bradelor.main;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.base.activity.TabFragment;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.db.UserDBHelper;
import com.bradelor.entity.Member;
import com.bradelor.util.StorageUtils;

import java.io.File;

public class MyFragment
  extends TabFragment
{
  TextView mcodeView;
  View jobFilterButton;
  ImageView avatarView;
  TextView nameView;
  Drawable defaultAvatar;
  // layered drawable whose picture layer holds the user's avatar
  Drawable avatarDrawable;
  Member member = null;
  MyUserUpdataBc userUpdateReceiver;
  
  /**
   * avatarDrawable must be a LayerDrawable or the cast throws; when no layer has the picture id,
   * setDrawableByLayerId returns false and the default picture is shown instead.
   */
  private void setAvatar(Drawable drawable)
  {
    LayerDrawable layerDrawable = (LayerDrawable)this.avatarDrawable;
    if (layerDrawable.setDrawableByLayerId(R.id.user_inof_picture_img, drawable))
    {
      // set another drawable first so the changed layer drawable is applied again
      this.avatarView.setImageDrawable(this.defaultAvatar);
      this.avatarView.setImageDrawable(layerDrawable);
      return;
    }
    this.avatarView.setImageDrawable(this.defaultAvatar);
  }
  
  private void registerReceivers()
  {
    // A recreated view registers again: the receiver of the earlier view goes first.
    if (this.userUpdateReceiver != null) {
      this.activity.unregisterReceiver(this.userUpdateReceiver);
    }
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.bradelor.main.user_info_update");
    filter.addAction("com.bradelor.main.avatar_update");
    filter.addAction("com.bradelor.main.logout");
    this.userUpdateReceiver = new MyUserUpdataBc(this);
    this.activity.registerReceiver(this.userUpdateReceiver, filter);
  }
  
  final void refreshUserInfo()
  {
    // Replaces member on every call; loadAvatar reads member.photo, so this must run before it, as
    // refresh does.
    this.member = MemberDBHelper.getInstance(this.activity).getMemberByTelephone(this.user.getTelephone());
    // A null name or code shows as empty text.
    this.nameView.setText(this.member.getName() != null ? this.member.getName() : "");
    this.mcodeView.setText(this.member.getMcode() != null ? this.member.getMcode() : "");
  }
  
  final File avatarFile()
  {
    // Same path loadAvatar builds: the "avatar" cache directory plus "<telephone>.img".
    return new File(StorageUtils.getCacheDirectory(this.activity, "avatar"), this.user.telephone + ".img");
  }
  
  final void logout()
  {
    // Push is stopped and the database logout is done before the login screen starts; finishing
    // the activity keeps it out of the back stack.
    cn.jpush.android.api.JPushInterface.stopPush(this.activity.getApplicationContext());
    UserDBHelper.getInstance(this.activity).logout(this.user.getTelephone());
    LoginActivity_.intentBuilder(this.activity).start();
    this.activity.finish();
  }
  
  /**
   * Order matters: member must be loaded before loadAvatar reads its photo, and the receiver is
   * registered last.
   */
  void refresh()
  {
    refreshUserInfo();
    loadAvatar();
    registerReceivers();
  }
  
  void openWorkSet()
  {
    startActivity(WorkSetActivity_.intentBuilder(this).get());
  }
  
  void openUserInfo()
  {
    startActivity(UserInfoActivity_.fragmentBuilder(this).get());
  }
  
  void openAbout()
  {
    startActivity(AboutMyActivity_.intent(this).get());
  }
  
  public void loadAvatar()
  {
    File file = new File(StorageUtils.getCacheDirectory(this.activity, "avatar"), this.user.getTelephone() + ".img");
    // A cached file wins over the member's photo field.
    if (file.exists())
    {
      setAvatar(Drawable.createFromPath(file.getAbsolutePath()));
      return;
    }
    // A null, empty or whitespace-only photo falls back to the default picture.
    if ((this.member.photo == null) || ("".equals(this.member.photo.trim())))
    {
      setAvatar(this.defaultAvatar);
      return;
    }
    // Otherwise the photo value is handed to the load task.
    new MyFragmentImageLoadTask(this).execute(this.member.photo);
  }
  
  void openModifyPwd()
  {
    startActivity(ModifyPwdActivity_.intentBuilder(this).get());
  }
  
  void confirmLogout()
  {
    // The negative button has no listener, so it only closes the dialog; setCancelable(false)
    // stops back or outside taps from dismissing it.
    new AlertDialog.Builder(this.activity).setMessage("你确定退出登录吗？").setPositiveButton("确定", new MyFragmentLogoutConfirmListener(this)).setNegativeButton("取消", null).setCancelable(false).show();
  }
  
  @Override
  public void onDestroy()
  {
    // Null when refresh never ran, so no receiver was registered.
    if (this.userUpdateReceiver != null) {
      this.activity.unregisterReceiver(this.userUpdateReceiver);
    }
    super.onDestroy();
  }

  /**
   * Holds the fragment strongly for as long as it stays registered.
   */
  static class MyUserUpdataBc
    extends BroadcastReceiver
  {
    final MyFragment fragment;

    MyUserUpdataBc(MyFragment fragment)
    {
      this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
      String action = intent.getAction();
      // Dispatches on the three actions registered in registerReceivers; any other action is
      // ignored.
      if (action.equals("com.bradelor.main.avatar_update")) {
        this.fragment.loadAvatar();
      } else if (action.equals("com.bradelor.main.user_info_update")) {
        this.fragment.refreshUserInfo();
      } else if (action.equals("com.bradelor.main.logout")) {
        this.fragment.logout();
      }
    }
  }
}
