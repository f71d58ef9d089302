/*
 * Stores the ViewPager2 handed in by a subclass as the final viewPager field, after forwarding the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of ActivityPostPreviewBindingImpl: the pager over the previewed posts.
 */
public abstract class PostPreviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  public PostPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
