/*
 * Connects activity_post_preview's inflated views to fields: the root LinearLayout is kept here,
 * and the ViewPager2 found by view_pager is handed to the superclass. Construction maps the tree,
 * clears the root's tag, attaches this binding to the root with setRootTag and then calls C(), so
 * the binding is dirty from the start. B(), C() and s() share mDirtyFlags under the instance lock:
 * C() sets it and s() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltavan.funny.R;

/**
 * Binding for activity_post_preview.
 */
public class ActivityPostPreviewBindingImpl extends PostPreviewBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_pager takes index 1 because the root always takes index 0, so the array passed to
        // mapBindings needs length 2.
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityPostPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityPostPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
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
