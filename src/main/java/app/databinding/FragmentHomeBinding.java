/*
 * Stores the home fragment's pager, its tab strip and a progress strip as public final fields; the
 * strip is made of a container, two icons, a bar and a text. The subclass maps each view from the
 * inflated tree and passes it to the constructor. The constructor builds the base ViewDataBinding
 * first and then assigns the fields in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds views for one inflated layout. Each field is final and set only in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeProgressIcon;
  @NonNull
  public final ImageView progressIcon;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RelativeLayout progressLayout;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView progressText;
  /**
   * This is the support ViewPager, not the ViewPager2 that BaseHomeBinding holds.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * closeProgressIcon and progressIcon are both ImageViews. Passing them swapped compiles but
   * points each field at the other view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeProgressIcon, ImageView progressIcon, ProgressBar progressBar,
      RelativeLayout progressLayout, TabLayout tabLayout, TextView progressText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeProgressIcon = closeProgressIcon;
    this.progressIcon = progressIcon;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.progressText = progressText;
    this.viewPager = viewPager;
  }
}
