/*
 * Binds the home video/image layout. The constructor maps the loading image, refresh layout and
 * pager out of the inflated view into the BaseHomeBinding fields, tags the root and calls C().
 * B(), C() and s() share mDirtyFlags under the object's lock: C() sets it to 1, B() is true while
 * it is nonzero, and s() sets it to 0, as the layout binds no expressions.
 */
package com.zaltavan.funny.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BaseHomeBinding;

import com.zaltavan.funny.R;

public class HomeVideoImageBinding extends BaseHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are their slots in the bindings array; slot 0 is the root,
        // so slots 1 to 3 feed the super call in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_gif, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mRoot;

    public HomeVideoImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the array for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeVideoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );

        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Called last, once every field is set, so the binding starts out pending.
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
            // Any nonzero value keeps B() true; 1 replaces the initial -1.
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
