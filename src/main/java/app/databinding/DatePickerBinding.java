/*
 * Binds the date picker layout. The view constructor collects the root and three id-tagged views
 * into a four-slot array, hands slots 1 to 3 to the base class and keeps slot 0 as the root
 * layout. A long dirty-flag word, guarded by the instance lock, records whether anything is still
 * dirty: C sets it, B reports it and s clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class DatePickerBinding extends DatePickerBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the slot mapBindings fills, and it must match the index the array
        // constructor reads. For example, switch_button lands in slot 1 and becomes switchButton.
        sViewsWithIds.put(R.id.switch_button, 1);
        sViewsWithIds.put(R.id.sure, 2);
        sViewsWithIds.put(R.id.date_picker, 3);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DatePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: slot 0 for the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zaltavan.funny.view.CustomSwitchButton) bindings[1]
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
