/*
 * Binding for a layout whose only view is its ByRecyclerView root. sViewsWithIds is null, so
 * mapBindings is asked for a single slot, and slot 0 becomes the base field. The constructor then
 * clears that view's tag and attaches the binding to root, and C() sets the dirty flags to 1
 * before calling I(). B() reports whether any bit is set, and s() resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import me.jingbin.library.ByRecyclerView;

public class RecyclerListBindingImpl extends RecyclerListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table and no includes, slot 0 is the only entry the array needs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ByRecyclerView) bindings[0]
    );
    // recyclerView is the root view here, so this clears the root's own tag before setRootTag(root)
    // receives it.
    recyclerView.setTag(null);
    setRootTag(root);
    C();
  }

  @Override
  public boolean B() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void C() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
