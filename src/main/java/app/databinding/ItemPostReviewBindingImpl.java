/*
 * Wraps an inflated post review row. The static table maps ten layout ids to slots, and
 * mapBindings collects those views into an array. The array constructor hands the views to
 * ReviewItemBinding in that class's parameter order, keeps the root LinearLayout itself, then
 * calls C(). B(), C() and s() read or write mDirtyFlags only inside synchronized(this), so all
 * three share the lock on the binding. C() sets the flag to 1, s() sets it to 0, and B() treats
 * any nonzero value as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a review item, covering the reviewer info, like and dislike, content, date, replies
 * list and unfold text.
 */
public class ItemPostReviewBindingImpl extends ReviewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 10 with slot 0 as the root, which gives the count of 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_post_review_item_info, 1);
        sViewsWithIds.put(R.id.iv_post_reviewer_head_portrait, 2);
        sViewsWithIds.put(R.id.tv_post_reviewer_nick_name, 3);
        sViewsWithIds.put(R.id.tv_post_review_like, 4);
        sViewsWithIds.put(R.id.iv_post_review_dislike, 5);
        sViewsWithIds.put(R.id.tv_post_review_content, 6);
        sViewsWithIds.put(R.id.tv_post_review_date, 7);
        sViewsWithIds.put(R.id.tv_post_review_reply, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tv_unfold_post_review_reply, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Delegates to the array constructor, so both ways of building the binding end in the same
     * field setup and the same C() call.
     */
    public ItemPostReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemPostReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots. For example, slot 5, the
        // dislike icon, comes second. Reorder by parameter and keep each cast matching the layout
        // view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (com.zaltavan.funny.view.CircleImageView) bindings[2]
                , (me.jingbin.library.ByRecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
        );
        // Slot 0 is always the root, so the layout's root must stay a LinearLayout or this cast
        // throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried while mapBindings scanned it, so that setRootTag(root)
        // can store the binding there instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the dirty value outlasts the field initializer of -1.
        C();
    }

    // Whether any binding is still dirty
    @Override
    public boolean B() {
        synchronized(this) {
            // Any nonzero value counts as pending: the -1 from the initializer and the 1 set by
            // C() both return true.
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
        // I() runs outside the synchronized block, after the flag already reads 1.
        I();
    }

    // No bound expressions; only clears the dirty flags
    @Override
    public void s() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flag is all that s() does. B() then returns
            // false until C() runs again.
            mDirtyFlags = 0;
        }
    }
}
