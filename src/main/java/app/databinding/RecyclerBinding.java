/*
 * Forwards the component, root and local field count to ViewDataBinding and stores the given
 * ByRecyclerView as recyclerView. RecyclerBindingImpl passes its root view as that list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Holds the list of a popup list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
