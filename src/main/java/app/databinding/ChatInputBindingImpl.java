/*
 * Concrete binding for the chat input layout. The public constructor has mapBindings gather the
 * layout's views into a five-slot array. The second constructor casts those slots into the base
 * fields and the root field, then C() sets the dirty flags to 1 and calls I(). B() reports whether
 * any dirty bit is set, and s() clears the flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zaltavan.funny.R;

public class ChatInputBindingImpl extends ChatInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 come from these ids, and slot 0 is kept for the root view, which is why
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.et_input_box, 1);
    sViewsWithIds.put(R.id.iv_share, 2);
    sViewsWithIds.put(R.id.tv_send, 3);
    sViewsWithIds.put(R.id.keyboard_view, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so keyboard_view in
    // slot 4 is passed before tv_send in slot 3.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (TextView) bindings[3]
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
