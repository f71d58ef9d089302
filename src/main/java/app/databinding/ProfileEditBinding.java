/*
 * Binds a layout of twenty-one identified views. mapBindings walks the root once into a
 * twenty-two-slot array, and the second constructor casts each slot to its widget type and passes
 * it to UserProfileBinding in that constructor's parameter order. Apart from the views, the only
 * state is mDirtyFlags. It is kept under the instance lock and driven by C(), B() and s() in the
 * same way as in the other single-layout bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.CircleImageView;

import androidx.databinding.DataBindingComponent;

public class ProfileEditBinding extends UserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the ids are put here, so edit_icon is slot 1 and is
        // passed as the only LinearLayout.
        sViewsWithIds.put(R.id.edit_icon, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.edit_id, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.edit_phone, 7);
        // tv_phone is taken from another library's R class, so its key is whatever id that class
        // declares.
        sViewsWithIds.put(cn.smssdk.gui.R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
        sViewsWithIds.put(R.id.edit_sex, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.iv_sex, 12);
        sViewsWithIds.put(R.id.edit_birthday, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.edit_sign, 15);
        sViewsWithIds.put(R.id.tv_slogan, 16);
        sViewsWithIds.put(R.id.edit_school, 17);
        sViewsWithIds.put(R.id.edit_city, 18);
        sViewsWithIds.put(R.id.tv_city, 19);
        sViewsWithIds.put(R.id.edit_work, 20);
        sViewsWithIds.put(R.id.tv_professional, 21);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: slot 0 for the root plus slots 1 to 21.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows UserProfileBinding's parameters, not the slots. For example,
        // bindings[13] (edit_birthday) comes first and bindings[1] (edit_icon) third, so
        // renumbering ids in sViewsWithIds means renumbering these casts too.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[18]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[20]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
        );
        // Slot 0 is the root layout itself, cast to RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 once all fields are assigned.
        C();
    }

    // Whether any binding is still dirty
    @Override
    public boolean B() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
