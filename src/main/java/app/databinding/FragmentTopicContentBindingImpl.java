/*
 * Concrete binding that hands the single list view, found by ID, to ListBinding and keeps the
 * LinearLayout root itself. The two-argument constructor asks mapBindings for a two-slot array.
 * The three-argument constructor splits that array between the superclass list and rootLayout,
 * then calls C() last to set the dirty flag. B(), C() and s() guard that flag with the object's
 * lock, and s() only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout holding a single ByRecyclerView under a LinearLayout root.
 */
public class FragmentTopicContentBindingImpl extends ListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the root takes slot 0, hence the count of 2 below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentTopicContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentTopicContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, and the list in slot 1 is the only view handed to the
        // superclass.
        super(bindingComponent, root, 0
                , (me.jingbin.library.ByRecyclerView) bindings[1]
        );
        // Slot 0 is cast to LinearLayout, so a layout root of another type throws
        // ClassCastException. The root's tag is then cleared and setRootTag attaches this binding
        // to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        C();
    }

    // Whether any binding is still dirty
    @Override
    public boolean B() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind
    @Override
    public void C() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        I();
    }

    // No bound expressions; only clears the dirty flags
    @Override
    public void s() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
