/*
 * Binds the title_bar layout and exposes its back, title and right title text views as fields that
 * screens set text and clicks on. The constructor fills the fields from the views mapped by id,
 * stores itself on the root and marks itself dirty. The dirty flag works as in
 * ActivityBaseBinding.
 */
package com.zaltavan.common.databinding;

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
 * Binding for title_bar: back on the left, the title in the middle and an optional right title.
 */
public class TitleBarBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is
        // given 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.right_title, 3);
    }

    @NonNull
    public final TextView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView rightTitle;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Starts at -1, so B reports dirty even before C first runs.
     */
    public long mDirtyFlags = -1L;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts require back, title and right_title to be TextViews in the layout; otherwise
        // construction throws ClassCastException.
        this.back = (TextView) bindings[1];
        this.title = (TextView) bindings[2];
        this.rightTitle = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
