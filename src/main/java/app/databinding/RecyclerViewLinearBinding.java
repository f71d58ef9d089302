/*
 * Binds a layout with a linear-layout root and a single ByRecyclerView. mapBindings fills a
 * two-slot array, slot 1 goes to the base constructor, and slot 0 is kept as the root. A
 * dirty-flag word under the instance lock records dirty state: C sets it, B reads it and s clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class RecyclerViewLinearBinding extends RecyclerViewLinearBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the list; it must match the bindings[1] cast to ByRecyclerView in the array
        // constructor.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RecyclerViewLinearBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerViewLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.jingbin.library.ByRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag attaches this binding to the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        C();
    }
    public long mDirtyFlags = -1L;

    // true while any binding is still dirty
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
                mDirtyFlags = 1L;
        }
        I();
    }

    // no variables are bound, so only the dirty flags are cleared
    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
