/*
 * Binds a praise row. Four ids map to slots 1 to 4, and mapBindings returns a five-slot array with
 * the root at slot 0. The constructor forwards slots 1 to 4 to ItemPraiseBaseBinding, keeps the
 * ConstraintLayout root as mRoot, stores the binding on the root and calls C(). After
 * construction, C() sets mDirtyFlags to 1, s() sets it to 0, and B() reports nonzero as pending,
 * each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.CircleImageView;

public class ItemPraiseBinding extends ItemPraiseBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_praise_head_portrait, 1);
        sViewsWithIds.put(R.id.tv_praise_nick_name, 2);
        sViewsWithIds.put(R.id.tv_praise_content, 3);
        sViewsWithIds.put(R.id.iv_praise_type, 4);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mRoot;

    public ItemPraiseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root at slot 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPraiseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order: slot 1 goes to avatarImage,
        // slot 4 to badgeImage, slot 3 to followText and slot 2 to nameText.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );

        // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        this.mRoot = (ConstraintLayout) bindings[0];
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
