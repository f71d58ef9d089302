/*
 * Binding that maps a LinearLayout root and six child views by ID. mapBindings fills a seven-slot
 * array using the static ID-to-slot map, and the three-argument constructor casts slots 1 to 6
 * into the public fields and slot 0 into mRoot, then calls C(). The dirty flag is the only state:
 * C() sets it to 1, s() clears it and B() reports it, each under the object's lock.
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

/**
 * Binds fragment_other_header, the header of another user's page: back, more, the nickname,
 * the fans count, and the follow and feedback buttons. Unlike the other bindings it keeps its views
 * here, since no base class names them.
 */
public class FragmentOtherHeaderBindingImpl extends ViewDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_back, 1);
        sViewsWithIds.put(R.id.iv_set_other_more, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_fans_count, 4);
        sViewsWithIds.put(R.id.tv_attention, 5);
        sViewsWithIds.put(R.id.tv_feedback_other, 6);
    }

    @NonNull
    public final ImageView ivHeaderBack;
    @NonNull
    public final ImageView ivSetOtherMore;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvFeedbackOther;
    @NonNull
    public final TextView tvNickname;
    /**
     * All bits start set, so B() reports pending work until s() first clears it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mRoot;

    public FragmentOtherHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one. A view mapped to a slot at or beyond the
        // count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentOtherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local-field count. No views are passed up, so the fields below are filled
        // here.
        super(bindingComponent, root, 0
            );

        // Fields are filled by slot, not by declaration order: tvAttention takes slot 5
        // (tv_attention) and tvFansCount takes slot 4. A cast that differs from the layout's view
        // type throws ClassCastException.
        this.ivHeaderBack = (ImageView) bindings[1];
        this.ivSetOtherMore = (ImageView) bindings[2];
        this.tvAttention = (TextView) bindings[5];
        this.tvFansCount = (TextView) bindings[4];
        this.tvFeedbackOther = (TextView) bindings[6];
        this.tvNickname = (TextView) bindings[3];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        // Runs after all fields are set and replaces the initial -1 with 1.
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
