/*
 * Concrete binding that wires a CoordinatorLayout root and eight child views into
 * HeaderTabsBinding's fields. The static map gives each view ID a slot. mapBindings fills a
 * nine-slot array from the inflated root, and the three-argument constructor casts slots 1 to 8
 * for the superclass and slot 0 for mRoot. The layout has no bound expressions, so B(), C() and
 * s() only track one dirty flag under the object's lock: C() sets it, s() clears it and B()
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

public class FragmentMyBindingImpl extends HeaderTabsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the mapBindings array. Each must stay below the count of 9
        // in the constructor, and slot 0 belongs to the root.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.layout_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_set_more, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout mRoot;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. For example, headerLayout
        // takes slot 2 and ivSetMore takes slot 7. A cast that does not match the layout's view
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[6]
            , (TextView) bindings[8]
            , (ViewPager) bindings[4]
            );

        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Runs last, after every field is assigned, and leaves the flag at 1.
        C();
    }

    // true while bindings are pending
    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        I();
    }

    // runs the bindings; this layout has none, so only the flags are cleared
    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
