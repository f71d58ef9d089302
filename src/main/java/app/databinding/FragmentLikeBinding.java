/*
 * Maps a list page's inflated tree: a LinearLayout, six TextViews and a ByRecyclerView, plus the
 * root LinearLayout kept here as mRoot. mapBindings fills a nine-slot array from the id table. The
 * constructor casts slots 1 through 8 and passes them to the superclass, then clears the root's
 * tag, stores this binding on the root and calls C(). mDirtyFlags is read and written only under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;

import me.jingbin.library.ByRecyclerView;

public class FragmentLikeBinding extends FragmentLikeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the eight ids take slots 1 to 8 and the array length passed to
        // mapBindings is 9.
        sViewsWithIds.put(R.id.like_type_layout, 1);
        sViewsWithIds.put(R.id.tv_like_type0, 2);
        sViewsWithIds.put(R.id.tv_like_type1, 3);
        sViewsWithIds.put(R.id.tv_like_type2, 4);
        sViewsWithIds.put(R.id.tv_like_type3, 5);
        sViewsWithIds.put(R.id.tv_like_type4, 6);
        sViewsWithIds.put(R.id.tv_like_type5, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mRoot;

    public FragmentLikeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the LinearLayout first, then the recycler from slot 8, then the six
        // TextViews in slot order 2 to 7. The recycler is out of slot order, so its index must be
        // kept in step with the table above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ByRecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );

        this.mRoot = (LinearLayout) bindings[0];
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
