/*
 * Connects activity_select_video_or_image's views to fields: the root LinearLayout stays here,
 * while the TabLayout and the ViewPager go to the superclass in that order. mapBindings fills a
 * three-slot array from the ids below, and the constructor casts each slot. C() then leaves
 * mDirtyFlags nonzero, so B() reports pending work until s() clears it. Every read and write of
 * the flag holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

/**
 * Binding for activity_select_video_or_image.
 */
public class ActivitySelectVideoOrImageBindingImpl extends ViewPagerTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // These indices are the array slots the constructor reads: tab_layout as bindings[1] and
        // view_pager as bindings[2]. Changing one side without the other hands the wrong view to a
        // cast, which throws ClassCastException.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySelectVideoOrImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivitySelectVideoOrImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        C();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        I();
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
