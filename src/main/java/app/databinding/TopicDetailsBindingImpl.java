/*
 * Binds the topic details layout under a ConstraintLayout root. mapBindings fills an eleven-slot
 * array from the id table, and the second constructor casts slots 1 to 10, each exactly once, into
 * the parent's view parameters. Slot 0 becomes mRoot. Construction ends with C(), after which B()
 * stays true until s() sets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltavan.funny.R;

import me.jingbin.library.ByRecyclerView;

public class TopicDetailsBindingImpl extends TopicDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.recycler_view is slot 10, and bindings[10] is the first view argument
        // because the parent lists recyclerView first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_topic_details_top_view, 1);
        sViewsWithIds.put(R.id.tv_topic_name, 2);
        sViewsWithIds.put(R.id.tv_topic_browse_number, 3);
        sViewsWithIds.put(R.id.tv_like_topic, 4);
        sViewsWithIds.put(R.id.tv_shield_topic, 5);
        sViewsWithIds.put(R.id.v_divider_line, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.v_bottom_divider_line, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mRoot;

    public TopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root slot plus the ten mapped ids, so the highest slot, 10, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two divider lines, in slots 8 and 6, are cast only to View, so any view class in the
        // layout is accepted for them.
        super(bindingComponent, root, 0
            , (ByRecyclerView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[8]
            , (View) bindings[6]
            , (ViewPager) bindings[9]
            );

        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag afterwards attaches this binding to the root.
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
