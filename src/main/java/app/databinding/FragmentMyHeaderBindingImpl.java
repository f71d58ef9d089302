/*
 * Concrete binding for the user header that maps a LinearLayout root and seventeen child views.
 * The static map assigns each view ID a slot from 1 to 17, and mapBindings fills an 18-slot array
 * from the inflated root. The three-argument constructor hands slots 1 to 17 to
 * FragmentMyHeaderBinding in that class's parameter order and keeps slot 0 as mRoot. With no bound
 * expressions, B(), C() and s() only track a single dirty flag under the object's lock.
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
import com.zaltavan.funny.view.CircleImageView;

public class FragmentMyHeaderBindingImpl extends FragmentMyHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are array indices, not parameter positions. Each must stay under the 18 passed to
        // mapBindings, so adding a view means raising that count too.
        sViewsWithIds.put(R.id.iv_set_more, 1);
        sViewsWithIds.put(R.id.iv_set_no_more, 2);
        sViewsWithIds.put(R.id.layout_login_hint, 3);
        sViewsWithIds.put(R.id.tx_to_login, 4);
        sViewsWithIds.put(R.id.tv_my_feedback_nologin, 5);
        sViewsWithIds.put(R.id.layout_user_info, 6);
        sViewsWithIds.put(R.id.iv_user_icon, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.iv_gender, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_edit, 11);
        sViewsWithIds.put(R.id.tv_liked_count, 12);
        sViewsWithIds.put(R.id.layout_mine_fans, 13);
        sViewsWithIds.put(R.id.tv_fans_count, 14);
        sViewsWithIds.put(R.id.layout_mine_attention, 15);
        sViewsWithIds.put(R.id.tv_follow_count, 16);
        sViewsWithIds.put(R.id.tv_my_feedback, 17);
    }

    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mRoot;

    public FragmentMyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentMyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first parameter, ivGender, takes slot 9 (iv_gender), while ivSetMore takes
        // slot 1, and txToLogin, the last, takes slot 4. Each cast must match the layout's view
        // type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );

        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Called only after every field is assigned. It leaves the flag at 1, so B() stays true
        // until s() runs.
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
