/*
 * Concrete binding for a fans/following row with a RelativeLayout root. The static table maps four
 * view ids to slots 1 to 4, mapBindings fills a five-slot array from the inflated row, and the
 * constructor casts the slots into the base fields. The flag word follows the usual pattern: C()
 * sets it, B() reports it and s() clears it with no view work, since the row binds no expressions.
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
import com.zaltavan.funny.view.CircleImageView;

public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fans_attention_info, 1);
        sViewsWithIds.put(R.id.iv_fans_attention_head_portrait, 2);
        sViewsWithIds.put(R.id.tv_fans_attention_nick_name, 3);
        // The constructor's casts index by these slot numbers: 1 is the info layout, 2 the avatar,
        // and 3 and 4 the two TextViews.
        sViewsWithIds.put(R.id.tv_fans_attention_follow, 4);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout mRoot;

    public UserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (avatar, info layout, then the views from
        // slots 4 and 3), not the slot order.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );

        // This cast requires the row layout's root to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        C();
    }

    // true while bindings are pending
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
            mDirtyFlags = 0x1L;
        }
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
