/*
 * Wraps the inflated title bar. mapBindings collects the root and two id'd views into slots, and
 * the constructor casts them into final fields. A synchronized dirty flag tracks pending work: C()
 * sets it, B() tests it and s() clears it.
 */
package app.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

/**
 * Binding for title_bar_with_combo_box: back on the left and a title that opens a drop-down.
 */
public class TitleBarWithComboBoxBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indices the constructor reads; slot 0 is the
        // root, so the count passed to mapBindings is 3.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }

    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, and C() narrows it to 1 at the end of construction.
     */
    public long mDirtyFlags = -1L;

    public TitleBarWithComboBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleBarWithComboBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (TextView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the flag is set only after every field is assigned.
        C();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        I();
    }

    @Override
    public void s() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
