/*
 * Concrete binding for a review reply item laid out in a ConstraintLayout. mapBindings gathers
 * eight slots using the seven ids in sViewsWithIds. The second constructor casts slots 1 to 7 into
 * the ReviewReplyItemBinding constructor and keeps slot 0 as rootLayout, then C() sets the dirty
 * flags to 1 and calls I(). B() reports whether any bit is set, and s() sets the flags to 0.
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

import androidx.databinding.DataBindingComponent;

import com.zaltavan.funny.R;
import com.zaltavan.funny.view.CircleImageView;

public class ReviewReplyItemBindingImpl extends ReviewReplyItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the order of these ids, head portrait 1 through reply 7, with 0 kept for
    // the root.
    sViewsWithIds.put(R.id.iv_review_replier_head_portrait, 1);
    sViewsWithIds.put(R.id.tv_review_replier_nick_name, 2);
    sViewsWithIds.put(R.id.tv_review_reply_like, 3);
    sViewsWithIds.put(R.id.iv_review_reply_dislike, 4);
    sViewsWithIds.put(R.id.tv_review_reply_content, 5);
    sViewsWithIds.put(R.id.tv_review_reply_date, 6);
    sViewsWithIds.put(R.id.tv_review_reply, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ReviewReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ReviewReplyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to the app's CircleImageView. Argument order otherwise differs from slot
    // order: slot 4 is passed second and slot 3 last.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
    );
    rootLayout = (ConstraintLayout) bindings[0];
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
    // Once the flags are 0, B() returns false until C() runs again.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
