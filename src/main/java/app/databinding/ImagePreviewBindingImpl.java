/*
 * Concrete binding for the image preview layout. mapBindings fills a five-slot array from
 * sViewsWithIds, and the second constructor casts every slot, the root included, into the base
 * constructor. C() then sets the dirty flags to 1 and calls I(). B() reports whether any bit is
 * set, and s() clears them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltavan.funny.R;

public class ImagePreviewBindingImpl extends ImagePreviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 come from these ids, and slot 0 is the root, which this class passes to the
    // base rather than keeping in a field of its own.
    sViewsWithIds.put(R.id.main_image, 1);
    sViewsWithIds.put(R.id.main_image_gif, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.iv_close_bg, 4);
  }

  // all bits set: everything starts out dirty
  public long dirtyFlags = -1L;

  public ImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iv_close in slot 3 is passed first and main_image in slot 1 third, because the arguments
    // follow the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (SubsamplingScaleImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
    );
    // rootLayout was assigned by the base constructor from slot 0, so it is already set when its
    // tag is cleared here.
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
