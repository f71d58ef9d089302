/*
 * Binds the photo dialog layout. mapBindings collects the linear-layout root and three text views
 * into a four-slot array, the three views go to the base constructor, and the root is kept here. A
 * dirty-flag word under the instance lock records dirty state: C sets it, B tests it and s clears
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

public class PhotoDialogBinding extends PhotoDialogBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are numbered takePhoto 1, gallery 2 and dialog_cancel 3, while the base
        // constructor takes cancel first. So the array constructor reads them in reverse:
        // bindings[3], [2], [1].
        sViewsWithIds.put(R.id.takePhoto, 1);
        sViewsWithIds.put(R.id.gallery, 2);
        sViewsWithIds.put(R.id.dialog_cancel, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public PhotoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PhotoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
