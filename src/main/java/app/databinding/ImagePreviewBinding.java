/*
 * Abstract base that holds four view references of an image preview layout in final fields: a
 * close ImageView, a SubsamplingScaleImageView, a second ImageView and the root RelativeLayout.
 * The constructor also receives a close-background ImageView, which it keeps in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final SubsamplingScaleImageView mainImage;
  @NonNull
  public final ImageView mainImageGif;
  @NonNull
  public final RelativeLayout rootLayout;

  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView closeImageBg, SubsamplingScaleImageView mainImage,
      ImageView mainImageGif, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.mainImage = mainImage;
    this.mainImageGif = mainImageGif;
    this.rootLayout = rootLayout;
  }
}
