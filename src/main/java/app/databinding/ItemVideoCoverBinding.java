/*
 * Binds a FrameLayout cell that holds one ImageView. The id table maps iv_album_cover to slot 1,
 * and mapBindings returns two slots. The constructor keeps both views as final fields on this
 * class rather than passing them to a base class. It ends with setRootTag(root) and C(); after
 * that, B(), C() and s() manage mDirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

/**
 * Binds item_video_or_image: a picker cell holding the file's cover (AlbumAdapter).
 */
public class ItemVideoCoverBinding extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_album_cover, 1);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mRoot;
    @NonNull
    public final ImageView ivAlbumCover;

    public ItemVideoCoverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the cover image at 1, as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemVideoCoverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mRoot = (FrameLayout) bindings[0];
        // Taken from slot 1. Changing the number in the id table without changing this index would
        // cast the wrong entry.
        this.ivAlbumCover = (ImageView) bindings[1];
        // Only the root's tag is cleared; the cover image's tag is left as it was.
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
