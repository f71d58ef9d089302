/*
 * Binds a ConstraintLayout root holding two ByRecyclerView lists. mapBindings fills three slots:
 * slot 0 is the root, and slots 1 and 2 are rv_one_level_topic and rv_two_level_topic. The second
 * constructor hands the two lists to TwoListBinding. After construction only mDirtyFlags changes,
 * under the instance lock: C() sets it, B() tests it and s() zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

public class TopicListBinding extends TwoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_one_level_topic, 1);
        sViewsWithIds.put(R.id.rv_two_level_topic, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so B() reports dirty even before C() runs.
     */
    public long mDirtyFlags = -1L;

    public TopicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TopicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes first and bindings[2] second, so swapping the ids' slots would swap the
        // two lists in TwoListBinding.
        super(bindingComponent, root, 0
                , (me.jingbin.library.ByRecyclerView) bindings[1]
                , (me.jingbin.library.ByRecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout is assigned, so B() returns true until s() runs.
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
