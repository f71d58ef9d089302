/*
 * Maps the home fragment's inflated tree into FragmentHomeBinding's fields and tracks one dirty
 * flag. The short constructor has mapBindings fill an eight-slot array using the id table in the
 * static block. The long constructor casts each slot, passes seven of them to the superclass in
 * its parameter order and keeps the root RelativeLayout as rootLayout. It then clears the root's
 * tag, stores this binding on the root and calls C(). B(), C() and s() touch dirtyFlags only while
 * holding the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

/**
 * Adds the mapping to the abstract holder. The superclass fields are final and set in its
 * constructor, so every view must be found before super() runs, which is why the constructor casts
 * straight from bindings[].
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids take indices 1 to 7 after the root at index 0. They must match the constructor's
    // bindings[] reads.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.rl_post_upload_progress, 3);
    sViewsWithIds.put(R.id.iv_post_upload_progress, 4);
    sViewsWithIds.put(R.id.pb_post_upload_progress, 5);
    sViewsWithIds.put(R.id.tv_post_upload_progress, 6);
    sViewsWithIds.put(R.id.iv_close_post_upload_progress, 7);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids; the highest read is bindings[7].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // closeProgressIcon is bindings[7] but is passed first, because the superclass order applies.
    // The two ImageViews can be swapped without a compile error.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[5]
        , (RelativeLayout) bindings[3]
        , (TabLayout) bindings[2]
        , (TextView) bindings[6]
        , (ViewPager) bindings[1]
    );
    // A root that is not a RelativeLayout throws ClassCastException.
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    C();
  }

  @Override
  public boolean B() {
    synchronized (this) {
      // After construction the flag is 1, so this returns true until s() zeroes it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void C() {
    synchronized (this) {
      // Only bit 0 is left set.
      dirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      // Clears every bit. B() returns false until C() runs again.
      dirtyFlags = 0L;
    }
  }
}
