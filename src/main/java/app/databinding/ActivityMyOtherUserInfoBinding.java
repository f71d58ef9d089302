/*
 * Abstract base for the other user's profile screen binding. Its constructor receives the views
 * from the subclass and copies the header, toolbar and paging views into public final fields for
 * screen code to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds views for one inflated layout. Fields are final and assigned only in the constructor.
 */
public abstract class ActivityMyOtherUserInfoBinding extends ViewDataBinding {
  /**
   * AppBarLayout from the Material components library.
   */
  @NonNull
  public final AppBarLayout appbarlayout;
  @NonNull
  public final RelativeLayout header;
  /**
   * ivTopBack is the fifth view argument, after the two other ImageViews.
   */
  @NonNull
  public final ImageView ivTopBack;
  @NonNull
  public final RelativeLayout layoutToolbar;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * The androidx Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvName;
  /**
   * The androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views by position. Two RelativeLayouts and three ImageViews share types, so
   * passing them in swapped order compiles but binds the wrong view.
   */
  public ActivityMyOtherUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, RelativeLayout header, ImageView ivBg, ImageView ivSetMore,
      ImageView ivTopBack, RelativeLayout layoutToolbar, TabLayout tabLayout, Toolbar toolbar,
      TextView tvName, ViewPager viewPager) {
    // The field count goes to ViewDataBinding, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned after super returns, so ViewDataBinding's constructor still sees them as
    // null.
    this.appbarlayout = appbarlayout;
    this.header = header;
    this.ivTopBack = ivTopBack;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }
}
