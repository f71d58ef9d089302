/*
 * Stores three views of the home page layout as public final fields, both for the subclass that
 * maps them and for the code that drives the page. The constructor forwards the component, root
 * and local field count to ViewDataBinding and keeps each view exactly as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the home feed page: the loading gif behind the vertical pager and the
 * pull-to-refresh layout around it.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingGif, SwipeRefreshLayout refreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGif = loadingGif;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }
}
