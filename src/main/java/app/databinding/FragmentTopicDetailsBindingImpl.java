/*
 * Binding with no child IDs to look up. mapBindings is given a null ID map and one slot, so it
 * fills only slot 0. The constructor casts that slot to TextView, clears its tag, calls
 * setRootTag, and then C() sets the dirty flag to 1. B(), C() and s() read or write that flag
 * under the object's lock, and s() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binding whose layout root is itself the single TextView.
 */
public class FragmentTopicDetailsBindingImpl extends SingleTextBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView textView;
    public long mDirtyFlags = -1L;

    public FragmentTopicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 covers only the root.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentTopicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root view is stored as textView, and no views go to super.
        this.textView = (TextView) bindings[0];
        // If the layout root is not a TextView, the cast above throws ClassCastException before
        // this line runs.
        this.textView.setTag(null);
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
