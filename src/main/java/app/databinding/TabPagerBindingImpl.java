/*
 * Binds a tab and pager layout under a LinearLayout root. mapBindings fills a three-slot array
 * from the id table, and the constructor casts slot 1 to TabLayout and slot 2 to ViewPager for the
 * parent. Slot 0 becomes mRoot. C() then sets mDirtyFlags to 1 and calls I(); B() reports pending
 * while the flags are non-zero, and s() resets them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

public class TabPagerBindingImpl extends TabPagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mRoot;

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids, so slot numbers in the table must stay at 2 or
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );

        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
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
            // Plain assignment rather than OR, so any earlier flag value, including the initial
            // -1, is replaced by 1.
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
