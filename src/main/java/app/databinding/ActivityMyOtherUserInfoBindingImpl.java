/*
 * Maps the profile layout into eleven slots and casts ten of them into
 * ActivityMyOtherUserInfoBinding's constructor in its parameter order. The RelativeLayout root
 * stays in rootLayout. dirtyFlags is guarded by the instance lock: C() sets it at the end of
 * construction, B() tests it and s() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

public class ActivityMyOtherUserInfoBindingImpl extends ActivityMyOtherUserInfoBinding {
  /**
   * No included layouts to bind.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ten ids take indices 1 to 10. Index 0 is the root. Each index must match a bindings[] read
    // in the constructor.
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    // The toolbar takes slot 4 but is the eighth superclass argument.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.layout_toolbar, 5);
    sViewsWithIds.put(R.id.iv_top_back, 6);
    // tv_name comes from another package's R class, not the app's. It must resolve to the id this
    // view has in the layout.
    sViewsWithIds.put(cn.smssdk.gui.R.id.tv_name, 7);
    // Slot 8 is read as the fourth superclass argument, right after slot 3.
    sViewsWithIds.put(R.id.iv_set_more, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    // The pager id is viewPager in camel case, a different id from view_pager.
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  /**
   * The root is the only view this class keeps itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ActivityMyOtherUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten ids; the highest read is bindings[10].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityMyOtherUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order applies, not index order. ivBg is bindings[3] and ivSetMore is
    // bindings[8], and both come before ivTopBack at bindings[6].
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TabLayout) bindings[9]
        , (Toolbar) bindings[4]
        , (TextView) bindings[7]
        , (ViewPager) bindings[10]
    );
    // A root that is not a RelativeLayout throws ClassCastException.
    rootLayout = (RelativeLayout) bindings[0];
    // Drops any tag the layout put on the root.
    rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, and leaves dirtyFlags at 0x1.
    C();
  }

  @Override
  public boolean B() {
    // Reads under the lock shared with C() and s(). The result may be outdated after the block
    // exits.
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
      // 0x1 replaces the initial -1; B() counts either as dirty.
      dirtyFlags = 0x1L;
    }
    // I() is invoked outside the lock.
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      // Only the flag is reset; no view is touched.
      dirtyFlags = 0L;
    }
  }
}
