/*
 * Exposes the views of a list screen, including a header, an empty-state view and a
 * ByRecyclerView, as final fields, each assigned once from the constructor arguments. titleBar
 * holds a ChatInputBinding, a nested binding rather than a View, so its inner views are reached
 * through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.common.view.CommonEmptyView;
import com.zaltavan.funny.view.CircleImageView;

import me.jingbin.library.ByRecyclerView;

public abstract class ListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ChatInputBinding titleBar;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFooterOne;

  @NonNull
  public final TextView tvFooterTwo;

  /**
   * A subclass must pass the views in exactly this parameter order, since they are matched by
   * position rather than by name; the seven TextView arguments from tvTitle to tvLine are
   * adjacent, so swapping two of them still compiles.
   */
  public ListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, CircleImageView avatarImage, ChatInputBinding titleBar,
      CommonEmptyView emptyView, ByRecyclerView recyclerView, RelativeLayout flListContainer,
      TextView tvTitle, TextView tvSubtitle, TextView tvLabel, TextView tvAction,
      TextView tvFooterOne, TextView tvFooterTwo, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.avatarImage = avatarImage;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
    this.tvFooterOne = tvFooterOne;
    this.tvFooterTwo = tvFooterTwo;
  }
}
