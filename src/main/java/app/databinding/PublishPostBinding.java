/*
 * Binds the post-publishing layout. mapBindings walks the inflated tree into a nine-slot array
 * using the eight ids below, each slot is cast to its view type and passed to the base
 * constructor, and slot 0 is kept as the relative-layout root. A dirty-flag word, guarded by the
 * instance lock, tracks dirty state: C sets it, B reports it and s clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class PublishPostBinding extends PublishPostBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers differ from the base constructor's parameter order, so the array
        // constructor reads them out of sequence. For example, rl_add_topic is slot 2 but the
        // fourth argument, and rl_pulish_post is slot 8 but the fifth.
        sViewsWithIds.put(R.id.et_post_title, 1);
        sViewsWithIds.put(R.id.rl_add_topic, 2);
        sViewsWithIds.put(R.id.iv_post_cover_image, 3);
        sViewsWithIds.put(R.id.rv_recommend_topic, 4);
        sViewsWithIds.put(R.id.rv_search_topic, 5);
        sViewsWithIds.put(R.id.ll_bottom_button, 6);
        sViewsWithIds.put(R.id.rl_save_manuscript, 7);
        sViewsWithIds.put(R.id.rl_pulish_post, 8);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public PublishPostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PublishPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (me.jingbin.library.ByRecyclerView) bindings[4]
            , (me.jingbin.library.ByRecyclerView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        C();
    }
    /**
     * Initialised to -1, but overwritten with 1 by the constructor's call to C.
     */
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
