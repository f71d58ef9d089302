/*
 * Stores the views of a post review row that a subclass passes in, putting them into public final
 * fields under new names. For example, the info ConstraintLayout becomes moreButton, the like
 * TextView becomes likeText and the unfold TextView becomes unfoldText. ItemPostReviewBindingImpl
 * supplies every argument from its bindings array, so each parameter's position here must match
 * that call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

import me.jingbin.library.ByRecyclerView;

/**
 * Holds the views of a post review row. moreButton is the review's info block, which answers a
 * tap (reply) and a long press (menu).
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moreButton;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ByRecyclerView subReplyList;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView unfoldText;

  /**
   * The parameters are read purely by position. Swapping two TextView arguments would still
   * compile and would bind the wrong view, for example date text into content.
   */
  public ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostReviewItemInfo, ImageView ivPostReviewDislike,
      CircleImageView ivPostReviewerHeadPortrait, ByRecyclerView recyclerView,
      TextView tvPostReviewContent, TextView tvPostReviewDate, TextView tvPostReviewLike,
      TextView tvPostReviewReply, TextView tvPostReviewerNickName,
      TextView tvUnfoldPostReviewReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = clPostReviewItemInfo;
    this.dislikeIcon = ivPostReviewDislike;
    this.avatar = ivPostReviewerHeadPortrait;
    this.subReplyList = recyclerView;
    this.content = tvPostReviewContent;
    this.time = tvPostReviewDate;
    this.likeText = tvPostReviewLike;
    this.nickname = tvPostReviewerNickName;
    this.unfoldText = tvUnfoldPostReviewReply;
  }
}
