/*
 * Abstract binding for a liked-post grid cell with three views: the RelativeLayout cell, its
 * ImageView and a TextView. A subclass passes them once, and callers use them to show the picture
 * and the count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a liked-post grid cell: the cell itself, its picture and its like count.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Each parameter goes to the field at the same position, so the argument order must match.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.icon = icon;
    this.title = title;
  }
}
