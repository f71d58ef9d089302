/*
 * Concrete binding for the privacy dialog layout. mapBindings gathers a five-slot array from
 * sViewsWithIds, and the second constructor casts slots 1 to 4 into the base fields and keeps slot
 * 0 as the root LinearLayout. C() then sets the dirty flags to 1 and calls I(). B() reports
 * whether any bit is set, and s() resets the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zaltavan.funny.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Detail takes slot 1, detail-click slot 2, agree slot 3 and disagree slot 4, and slot 0 is
    // the root, hence the size 5 below.
    sViewsWithIds.put(R.id.privacy_protocol_dialog_detail, 1);
    sViewsWithIds.put(R.id.privacy_protocol_dialog_detail_click, 2);
    sViewsWithIds.put(R.id.privacy_protocol_dialog_agree, 3);
    sViewsWithIds.put(R.id.privacy_protocol_dialog_disagree, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public PrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (agree) is passed first because the arguments follow the base order of agree, detail,
    // detail-click, disagree.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
    );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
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
