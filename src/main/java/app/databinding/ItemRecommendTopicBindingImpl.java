/*
 * Binds a layout that is a single TextView. mapBindings runs with size 1 and no id table, so it
 * yields only the root at slot 0, which the base class stores as replyText. The constructor then
 * clears that view's tag, stores the binding as the root tag and calls C(). B(), C() and s() read
 * and write dirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRecommendTopicBindingImpl extends ItemRecommendTopicBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookup is needed: replyText is the root itself, at bindings[0].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ItemRecommendTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 covers only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemRecommendTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    // replyText is the root view, so this clears the root's tag before setRootTag(root) receives it.
    replyText.setTag(null);
    setRootTag(root);
    C();
  }

  @Override
  public boolean B() {
    synchronized (this) {
      // Returns true for both the initial -1 and the 1 set by C().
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
    // I() is called after the lock is released.
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      // There are no expressions to apply, so resetting the flag to 0L is all s() does, and B()
      // stays false until the next C().
      dirtyFlags = 0L;
    }
  }
}
