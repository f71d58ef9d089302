/*
 * Holds a root LinearLayout with a ProgressBar and a TextView found through a three-slot
 * mapBindings call, and hands the two child views to ProgressBindingBase. Dirty tracking follows
 * the same pattern as the other bindings: mDirtyFlags starts at -1, C() sets it to 1 under the
 * instance lock, B() reports true while it is non-zero, and s() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mob.secverify.R;

import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ProgressBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // progress_bar comes from the imported com.mob.secverify.R and tv_progress_bar_text from
        // com.zaltavan.funny.R, so slots 1 and 2 take their ids from different R classes.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(com.zaltavan.funny.R.id.tv_progress_bar_text, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to ProgressBar and bindings[2] to TextView, matching the slots given
        // to the ids.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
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
