/*
 * Binds a topic post list item. mapBindings fills a four-slot array with the relative-layout root
 * and three views; slots 1 to 3 go to the base constructor in id order, and slot 0 is kept as the
 * root. A dirty-flag word under the instance lock marks dirty state: C sets it, B reads it and s
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class TopicPostItemBinding extends TopicPostItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 both hold ImageViews, so swapping these numbers would still cast cleanly
        // but put the type mark in the post image field.
        sViewsWithIds.put(R.id.iv_topic_post_image, 1);
        sViewsWithIds.put(R.id.iv_topic_post_type_mark, 2);
        sViewsWithIds.put(R.id.tv_topic_name, 3);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public TopicPostItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicPostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        C();
    }
    /**
     * Overwritten with 1 by the call to C in the constructor.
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
