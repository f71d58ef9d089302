/*
 * Abstract base that keeps one ByRecyclerView reference in a final field. The subclass passes in
 * slot 0 of its bindings array, which is the layout's root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
