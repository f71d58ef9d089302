/*
 * Maps the cancellation layout into twelve slots and passes eleven of them to
 * ActivityMyCancellationBinding in parameter order, which differs from slot order. The
 * LinearLayout root stays in mRoot. A synchronized dirty flag is set to 1 by C() at the end of
 * construction, tested by B() and cleared by s().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class ActivityMyCancellationBindingImpl extends ActivityMyCancellationBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The map is built once, when the class loads, and all instances share it.
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 11, and slot 0 is the root, hence the 12 given to mapBindings.
        sViewsWithIds.put(R.id.cancel_first_page, 1);
        sViewsWithIds.put(R.id.tv_first_notify, 2);
        sViewsWithIds.put(R.id.tv_first, 3);
        sViewsWithIds.put(R.id.cancel_second_getcode_page, 4);
        sViewsWithIds.put(R.id.cancel_second_phone_string, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.edit_phone_clear_img, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
        sViewsWithIds.put(R.id.tv_get_sms_code, 9);
        sViewsWithIds.put(R.id.tv_cancel_sure, 10);
        sViewsWithIds.put(R.id.cancel_third__page, 11);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    /**
     * Typed as the root's class; a root of another type throws ClassCastException during
     * construction.
     */
    @NonNull
    public final LinearLayout mRoot;

    public ActivityMyCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameters, not slot order. The second is bindings[4],
     * for cancel_second_getcode_page, and the last is bindings[9], for tv_get_sms_code.
     */
    public ActivityMyCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_first_notify (slot 2) is cast to CheckBox. The layout must declare that view as a
        // CheckBox, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (CheckBox) bindings[2]
            , (TextView) bindings[9]
            );

        // The LinearLayout root stays in this class; only slots 1 to 11 go to the superclass.
        this.mRoot = (LinearLayout) bindings[0];
        // Clears any tag the layout set on the root view.
        this.mRoot.setTag(null);

        setRootTag(root);
        // Runs after all fields are assigned.
        C();
    }

    // true while bindings are pending
    @Override
    public boolean B() {
        synchronized (this) {
            // The instance lock keeps reads of the flags in step with writes from other threads.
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
            // A single bit is enough, since B() tests only for non-zero.
            mDirtyFlags = 0x1L;
        }
        // I() runs with the lock released.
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
