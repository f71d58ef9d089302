/*
 * Abstract base that keeps the item's single image view; a subclass finds the view and hands it to
 * the constructor, and PreviewAdapter loads each post's picture into it.
 */
package com.zaltavan.funny.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PostPreviewItemBinding (item_post_preview): one previewed post's picture.
 */
public abstract class PostPreviewItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  public PostPreviewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
