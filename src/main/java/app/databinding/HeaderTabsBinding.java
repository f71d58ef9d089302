/*
 * Abstract holder of eight views from a page with an AppBarLayout, a header FrameLayout, a toolbar
 * row, and a TabLayout with a ViewPager. A subclass such as FragmentMyBindingImpl finds the views
 * and passes them to the constructor, which stores each in a public final field. Nothing here
 * binds data or connects the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
 * Holds the views of the "my" page: the collapsing header, the toolbar shown once it collapses,
 * and the tabs over their pager.
 */
public abstract class HeaderTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivSetMore;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive by position in this order. FragmentMyBindingImpl's cast list must follow this
   * order, not its own slot numbers. Nulls are stored as passed.
   */
  public HeaderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout headerLayout, ImageView ivSetMore,
      RelativeLayout layoutToolbar, TabLayout tabLayout, Toolbar toolbar, TextView tvName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.ivSetMore = ivSetMore;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }
}
