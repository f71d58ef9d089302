/*
 * Keeps the layout's BottomNavigationBar as a public final field. The constructor sets it once,
 * after passing the component, root and local field count to ViewDataBinding, and a subclass
 * supplies the bar from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

/**
 * Holds the bottom bar of activity_main; the fragments go in its content_container.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  public BottomNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
  }
}
