/*
 * Binds a layout whose linear-layout root holds one image and one text view. mapBindings fills a
 * three-slot array, slots 1 and 2 are cast and passed to the ImageTextBinding constructor, and
 * slot 0 becomes the root field. A dirty-flag word, locked on the instance, marks dirty state: C
 * sets it, B tests it and s clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class LikeOrUnlikeBinding extends ImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image id takes slot 1 and the name text takes slot 2, matching the cast order in the
        // array constructor.
        sViewsWithIds.put(R.id.iv_like_or_unlike_type, 1);
        sViewsWithIds.put(R.id.tv_like_or_unlike_type_name, 2);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LikeOrUnlikeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LikeOrUnlikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must be filled: if it were null, this setTag call would throw
        // NullPointerException.
        this.mboundView0 = (LinearLayout) bindings[0];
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
