/*
 * Binds a feed item layout with twenty-three named child views under a RelativeLayout root.
 * mapBindings fills a 24-slot array from the id table, and the second constructor casts every slot
 * from 1 to 23 exactly once into the FeedItemBinding constructor. The root keeps slot 0. After
 * construction, C() leaves mDirtyFlags at 1, so B() reports pending work until s() sets it back to
 * 0.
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

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.CircleImageView;
import com.zaltavan.funny.view.ShadowTextView;

public class FeedItemBindingImpl extends FeedItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view occupies; for example, R.id.tvNickname sits at 8, and
        // bindings[8] is the nineteenth view argument passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_comment_ll, 1);
        sViewsWithIds.put(R.id.iv_hot_comment_icon, 2);
        sViewsWithIds.put(R.id.tx_hot_comment_name, 3);
        sViewsWithIds.put(R.id.tx_hot_comment_num, 4);
        sViewsWithIds.put(R.id.tx_hot_comment_content, 5);
        sViewsWithIds.put(R.id.iv_comment_hot, 6);
        sViewsWithIds.put(R.id.iv_beautiful_big, 7);
        sViewsWithIds.put(R.id.tvNickname, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivHead, 10);
        sViewsWithIds.put(R.id.ivAdd, 11);
        sViewsWithIds.put(R.id.rlLike, 12);
        sViewsWithIds.put(R.id.ivLike, 13);
        sViewsWithIds.put(R.id.likeCount, 14);
        sViewsWithIds.put(R.id.rlDislike, 15);
        sViewsWithIds.put(R.id.ivDislike, 16);
        sViewsWithIds.put(R.id.dislikeCount, 17);
        sViewsWithIds.put(R.id.ivReward, 18);
        sViewsWithIds.put(R.id.rlComment, 19);
        sViewsWithIds.put(R.id.ivComment, 20);
        sViewsWithIds.put(R.id.tvCommentcount, 21);
        sViewsWithIds.put(R.id.ivShare, 22);
        sViewsWithIds.put(R.id.top_bg, 23);
    }

    /**
     * Starts at -1, with every bit set, so B() is already true before the constructor's C() call
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout mRoot;

    public FeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slot 0 for the root plus the 23 mapped ids, the highest being top_bg at 23;
        // any slot number in the table must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; hot_comment_ll in slot 1 is taken as a RelativeLayout, while rlLike
        // in slot 12 is taken as a LinearLayout.
        super(bindingComponent, root, 0
            , (ShadowTextView) bindings[17]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[20]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[10]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (ShadowTextView) bindings[14]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[23]
            , (ShadowTextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );

        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.mRoot.setTag(null);

        setRootTag(root);
        C();
    }

    // true while bindings are pending
    @Override
    public boolean B() {
        // Reads under the same lock that C() and s() use for their writes.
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
