/*
 * Holds two ByRecyclerView lists from one layout as final fields; both share a type, so a subclass
 * that swaps the two view arguments still compiles but exchanges the lists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView firstRecyclerView;

  @NonNull
  public final ByRecyclerView secondRecyclerView;

  public TwoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView firstRecyclerView, ByRecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }
}
