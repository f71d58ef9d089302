/*
 * Concrete binding for the dislike dialog. mapBindings collects the dialog's views into a
 * sixteen-slot array using the ids in sViewsWithIds. The second constructor casts fifteen of those
 * slots into the base constructor's arguments and keeps slot 0 as the root RelativeLayout, after
 * which C() sets the dirty flags to 1 and calls I(). B() tells whether any dirty bit remains set,
 * and s() resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zaltavan.funny.R;

public class DislikeDialogBindingImpl extends DislikeDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 through 15 in layout order, so the three image and text pairs sit at 3 and
    // 4, 6 and 7, and 9 and 10. Slot 0 is left for the root, which makes 16 the array size.
    sViewsWithIds.put(R.id.dislike_ll, 1);
    sViewsWithIds.put(R.id.dislike_layout1, 2);
    sViewsWithIds.put(R.id.dislike_img1, 3);
    sViewsWithIds.put(R.id.dislike_tx1, 4);
    sViewsWithIds.put(R.id.dislike_layout2, 5);
    sViewsWithIds.put(R.id.dislike_img2, 6);
    sViewsWithIds.put(R.id.dislike_tx2, 7);
    sViewsWithIds.put(R.id.dislike_layout3, 8);
    sViewsWithIds.put(R.id.dislike_img3, 9);
    sViewsWithIds.put(R.id.dislike_tx3, 10);
    sViewsWithIds.put(R.id.dislike_edit_rl, 11);
    sViewsWithIds.put(R.id.dislike_edit, 12);
    sViewsWithIds.put(R.id.dislike_send, 13);
    sViewsWithIds.put(R.id.dislike_report, 14);
    sViewsWithIds.put(R.id.dislike_feedback, 15);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public DislikeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public DislikeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, which differs from slot order: slot 12
    // (dislike_edit) is passed first and slot 1 (dislike_ll) tenth.
    super(bindingComponent, root, 0
        , (EditText) bindings[12]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[15]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[14]
        , (ImageView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
    );
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // C() runs last, after the views are set and setRootTag(root) is called. It replaces the
    // initial -1 with 1.
    C();
  }

  @Override
  public boolean B() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void C() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public void s() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
