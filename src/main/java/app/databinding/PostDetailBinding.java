/*
 * Maps a layout with an included input-box layout to a binding whose views are handed to
 * ListEmptyBinding's constructor. mapBindings fills fifteen slots: slot 0 is the root, slot 1
 * holds the nested binding for the included layout, and slots 2 to 14 are the ids in
 * sViewsWithIds. Every dirty-flag method here also reaches the titleBar binding. C() marks it
 * dirty too, B() reports dirty if either binding is, and s() executes titleBar's pending bindings
 * after clearing its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.common.view.CommonEmptyView;
import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

public class PostDetailBinding extends ListEmptyBinding {

    /**
     * Sized to the fifteen binding slots so the include table lines up with mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0, and its binding goes into slot 1, inflated
        // from include_common_input_box.
        sIncludes.setIncludes(0, new String[] {"include_common_input_box"}, new int[] {1}, new int[] {R.layout.include_common_input_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_post_owner_head_portrait, 2);
        sViewsWithIds.put(R.id.rl_post_owner_and_nick_name, 3);
        sViewsWithIds.put(R.id.tv_post_owner_nick_name, 4);
        sViewsWithIds.put(R.id.tv_post_owner, 5);
        sViewsWithIds.put(R.id.tv_post_create_date, 6);
        sViewsWithIds.put(R.id.tv_review_follow, 7);
        sViewsWithIds.put(R.id.iv_close_review_dialog, 8);
        sViewsWithIds.put(R.id.tv_post_title, 9);
        sViewsWithIds.put(R.id.tv_post_like, 10);
        sViewsWithIds.put(R.id.iv_post_dislike, 11);
        sViewsWithIds.put(R.id.tv_post_review_number, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.ll_empty_view, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, and slot 1 is cast to ChatInputBinding rather than to a View.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (com.zaltavan.funny.view.CircleImageView) bindings[2]
                , (ChatInputBinding) bindings[1]
                , (CommonEmptyView) bindings[14]
                , (me.jingbin.library.ByRecyclerView) bindings[13]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Runs after super and before C(), which calls titleBar.C() and so needs a non-null
        // titleBar.
        setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        C();
    }

    // Whether this binding or the included input box is still dirty
    @Override
    public boolean B() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held during the
        // nested call.
        if (titleBar.B()) {
            return true;
        }
        return false;
    }

    // Marks every binding, including the input box, dirty and requests a rebind
    @Override
    public void C() {
        synchronized(this) {
            // Set to 2 here rather than 1; B() only tests for non-zero.
            mDirtyFlags = 2L;
        }
        titleBar.C();
        I();
    }

    // Clears the dirty flags and runs the input box's bindings
    @Override
    public void s() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs outside the lock, after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
