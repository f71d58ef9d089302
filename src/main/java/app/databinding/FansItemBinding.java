/*
 * Binds a fans list item whose root is a constraint layout. mapBindings walks the inflated tree
 * into a five-slot array, slots 1 to 4 go to the base constructor in id order, and slot 0 is kept
 * as the root. A dirty-flag word under the instance lock tracks dirty state: C sets it, B reads it
 * and s clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class FansItemBinding extends FansItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide the casts below. Slot 1 must hold a CircleImageView; a view of
        // another type at that id makes the cast throw ClassCastException.
        sViewsWithIds.put(R.id.iv_fans_head_portrait, 1);
        sViewsWithIds.put(R.id.tv_fans_nick_name, 2);
        sViewsWithIds.put(R.id.tv_follow_you, 3);
        sViewsWithIds.put(R.id.tv_like_topic, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FansItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FansItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltavan.funny.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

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
