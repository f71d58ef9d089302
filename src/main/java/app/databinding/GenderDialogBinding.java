/*
 * Wraps one inflated layout in a ViewDataBinding subclass. The public constructor walks the view
 * tree once with ViewDataBinding.mapBindings into a five-slot array, and the second constructor
 * casts those slots and hands them to GenderDialogBindingBase. The only state is mDirtyFlags,
 * which is read and written under the instance lock: C() sets it, B() tests it and s() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

public class GenderDialogBinding extends GenderDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 1);
        sViewsWithIds.put(R.id.dialog_choice_gender_dialog_ll, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GenderDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root view and slots 1 to 4 are the ids put into sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GenderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[2],
        // the LinearLayout, comes before bindings[1].
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after rootLayout is set, so a new binding leaves the constructor with its
        // flags at 1.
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
