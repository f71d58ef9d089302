/*
 * Typed references to the views of one reply row under a review, so a list adapter can fill
 * avatar, nickname, reply text, date and like/dislike state without searching the view tree. A
 * subclass constructor hands over the inflated views once, and the final fields never change after
 * that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

/**
 * Holds the views of a reply row under a post review.
 */
public abstract class ReviewReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView likeText;

  /**
   * Views are assigned by parameter position. For example, tvReviewReplyContent becomes content
   * and tvReviewReplyDate becomes time, so a subclass must pass them in exactly this order.
   */
  public ReviewReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivReviewReplierHeadPortrait, ImageView ivReviewReplyDislike,
      TextView tvReviewReplierNickName, TextView tvReviewReply, TextView tvReviewReplyContent,
      TextView tvReviewReplyDate, TextView tvReviewReplyLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivReviewReplierHeadPortrait;
    this.dislikeIcon = ivReviewReplyDislike;
    this.nickname = tvReviewReplierNickName;
    this.content = tvReviewReplyContent;
    this.time = tvReviewReplyDate;
    this.likeText = tvReviewReplyLike;
  }
}
