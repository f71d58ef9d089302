/*
 * Binds a video item layout whose root is a RelativeLayout, passed to VideoItemBinding as its
 * first view. The id table places iv_image and tv_video_num in slots 1 and 2 of a three-slot array
 * built by mapBindings, and the constructor casts them to ImageView and TextView. As in the other
 * bindings, C() sets mDirtyFlags to 1 and calls I(), and s() clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

public class VideoItemBindingImpl extends VideoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration and filled in the static block that follows; static initializers
     * run in order before any constructor, so the table is complete when mapBindings reads it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_video_num, 2);
    }

    public long mDirtyFlags = -1;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );

        this.itemLayout.setTag(null);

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
