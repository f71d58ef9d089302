/*
 * Maps the fans screen layout into three slots, passes its TabLayout and ViewPager to
 * TabBindingBase and keeps the LinearLayout root in rootLayout. dirtyFlags is guarded by the
 * instance lock: C() sets it as construction ends, B() tests it and s() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

public class ActivityMyFansBindingImpl extends TabBindingBase {
  /**
   * No included layouts for mapBindings to descend into.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Index 0 is kept for the root layout, so ids start at 1. Each index here must match a
    // bindings[] read in the constructor.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ActivityMyFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus two ids, which matches the highest read, bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityMyFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tab layout and pager are passed in that order, which TabBindingBase's constructor must
    // match.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
    );
    // A root that is not a LinearLayout throws ClassCastException here.
    rootLayout = (LinearLayout) bindings[0];
    // Clears any tag the layout left on the root.
    rootLayout.setTag(null);
    setRootTag(root);
    // C() comes last, after rootLayout is set.
    C();
  }

  @Override
  public boolean B() {
    // Reads under the same lock that C() and s() write under, so a write from another thread is
    // seen. The answer can be outdated once the lock is released.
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
      // After construction the flag holds 0x1, not -1; B() only checks for non-zero.
      dirtyFlags = 0x1L;
    }
    // I() runs after the synchronized block, so this block does not hold the lock while it runs.
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      // No view is written here; only the flag is reset.
      dirtyFlags = 0L;
    }
  }
}
