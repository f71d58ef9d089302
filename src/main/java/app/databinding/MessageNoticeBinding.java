/*
 * Binds a message screen with five ConstraintLayout rows under a LinearLayout root. The ids map to
 * slots 1 to 5, and mapBindings builds a six-slot array. The constructor passes slots 1 to 5 in
 * sequence to BaseLikeLayoutBinding and keeps the root as mRoot. It then calls setRootTag(root)
 * and C(), so mDirtyFlags is 1 on return. s() resets the flag to 0, and B() reports any nonzero
 * value as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class MessageNoticeBinding extends BaseLikeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_message_topic_optimize_remind, 1);
        sViewsWithIds.put(R.id.cl_message_review_and_reply, 2);
        sViewsWithIds.put(R.id.cl_message_praise, 3);
        sViewsWithIds.put(R.id.cl_message_fans, 4);
        sViewsWithIds.put(R.id.cl_message_system_notice, 5);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mRoot;

    public MessageNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed 1 through 5 in order, so each base parameter gets the row numbered in
        // that position in the id table. Renumbering the table changes which row each parameter
        // receives.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            );

        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag left on the root during mapping so setRootTag(root) can store the binding
        // there.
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
