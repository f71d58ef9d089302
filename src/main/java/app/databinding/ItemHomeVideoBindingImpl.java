/*
 * Concrete binding for the video item. mapBindings walks the inflated FrameLayout root and fills a
 * 39-slot array using the static map of view IDs to slots. The three-argument constructor casts
 * thirty-eight of those slots to their view types and passes them to ItemHomeVideoBinding, keeps
 * slot 0 as rootLayout, attaches the binding to the root and ends with C(). Afterwards the only
 * state is mDirtyFlags, which C() sets to 1, s() resets to 0 and B() tests, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the video item layout, covering the player, cover image, like view, controller, and
 * the like and dislike dialogs. It maps 38 views plus the root.
 */
public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Like entries take slots 7 to 21, in threes of layout, image and text. Dislike entries
        // take slots 24 to 32 in the same pattern.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the player, start_play, the main image, the like view and the
        // controller. The constructor sends them to videoPlayer, layoutBottomThree, ivShare,
        // likeView and controllerView.
        sViewsWithIds.put(R.id.gsy_video_player, 1);
        sViewsWithIds.put(R.id.start_play, 2);
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.likeview, 4);
        sViewsWithIds.put(R.id.controller, 5);
        // Slot 6, the like dialog container, reaches layoutBottomTwo. The like entries after it
        // feed the reply fields; for example, like_img3 in slot 14 becomes ivReplyThree.
        sViewsWithIds.put(R.id.rl_home_like_dialog, 6);
        sViewsWithIds.put(R.id.like_layout1, 7);
        sViewsWithIds.put(R.id.like_img1, 8);
        sViewsWithIds.put(R.id.like_tx1, 9);
        sViewsWithIds.put(R.id.like_layout2, 10);
        sViewsWithIds.put(R.id.like_img2, 11);
        sViewsWithIds.put(R.id.like_tx2, 12);
        sViewsWithIds.put(R.id.like_layout3, 13);
        sViewsWithIds.put(R.id.like_img3, 14);
        sViewsWithIds.put(R.id.like_tx3, 15);
        sViewsWithIds.put(R.id.like_layout4, 16);
        sViewsWithIds.put(R.id.like_img4, 17);
        sViewsWithIds.put(R.id.like_tx4, 18);
        sViewsWithIds.put(R.id.like_layout5, 19);
        sViewsWithIds.put(R.id.like_img5, 20);
        sViewsWithIds.put(R.id.like_tx5, 21);
        // Slot 22 goes to layoutBottomOne, and slot 23, dislike_ll, fills the layoutActionFour
        // parameter.
        sViewsWithIds.put(R.id.rl_home_dislike_dialog, 22);
        sViewsWithIds.put(R.id.dislike_ll, 23);
        // The dislike entries feed, by index, ivCover, ivPlay and ivMore from images in slots 25,
        // 28 and 31, and layoutActionOne to layoutActionThree from layouts in slots 24, 27 and 30.
        sViewsWithIds.put(R.id.dislike_layout1, 24);
        sViewsWithIds.put(R.id.dislike_img1, 25);
        sViewsWithIds.put(R.id.dislike_tx1, 26);
        sViewsWithIds.put(R.id.dislike_layout2, 27);
        sViewsWithIds.put(R.id.dislike_img2, 28);
        sViewsWithIds.put(R.id.dislike_tx2, 29);
        sViewsWithIds.put(R.id.dislike_layout3, 30);
        sViewsWithIds.put(R.id.dislike_img3, 31);
        sViewsWithIds.put(R.id.dislike_tx3, 32);
        // Slots 33 to 37 hold the dislike edit row, its EditText, and the send, report and
        // feedback views. The EditText in slot 34 becomes commentInput and slot 37 becomes
        // tvTitle.
        sViewsWithIds.put(R.id.dislike_edit_rl, 33);
        sViewsWithIds.put(R.id.dislike_edit, 34);
        sViewsWithIds.put(R.id.dislike_send, 35);
        sViewsWithIds.put(R.id.dislike_report, 36);
        sViewsWithIds.put(R.id.dislike_feedback, 37);
        // This is the highest slot, so adding an ID beyond it requires raising the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.gif_home_loading, 38);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set, and C() in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the largest slot, 38, plus one.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public ItemHomeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 5 comes first and slot 1 seventeenth. It
        // follows the superclass parameter list, so place a new or moved view by parameter, not by
        // slot. Every cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.zaltavan.funny.view.ControllerView) bindings[5]
                , (EditText) bindings[34]
                , (RelativeLayout) bindings[33]
                , (TextView) bindings[37]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[36]
                , (ImageView) bindings[35]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (ImageView) bindings[38]
                , (com.zaltavan.funny.thirdparty.video.SampleCoverVideo) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[17]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (com.zaltavan.funny.view.LikeView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[2]
        );
        // Slot 0 is the root and must be a FrameLayout, or this cast throws ClassCastException.
        // Its tag is then cleared and setRootTag attaches the binding to the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before C() reaches I().
        C();
    }

    // Whether any binding is still dirty
    @Override
    public boolean B() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both -1 and 1 report true. The lock keeps
            // this read in step with writes from C() and s() on other threads.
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
            // Clearing to 0 is the only work, because no expressions push values to the views.
            // Calling it again gives the same result.
            mDirtyFlags = 0;
        }
    }
}
