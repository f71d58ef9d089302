/*
 * Collects the views of a feed item's overlay as public final fields, so the code that fills an
 * item can reach each one directly instead of looking it up. A subclass maps the views and passes
 * them to the constructor. The constructor first builds the base ViewDataBinding from the
 * component, root and local field count, then stores all twenty-three views. likeCount,
 * dislikeCount and tvCommentcount are ShadowTextViews, ivHead and ivHotCommentIcon are
 * CircleImageViews, and rlLike, rlDislike and rlComment are LinearLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;
import com.zaltavan.funny.view.ShadowTextView;

/**
 * Holds the views of a feed item's controller: the author, title and hot comment at the bottom,
 * and the like, dislike, comment, reward and share column on the right.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextView dislikeCount;

  @NonNull
  public final RelativeLayout hotCommentLl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBeautifulBig;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentHot;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHotCommentIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShadowTextView likeCount;

  @NonNull
  public final LinearLayout rlComment;

  @NonNull
  public final LinearLayout rlDislike;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ShadowTextView tvCommentcount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txHotCommentContent;

  @NonNull
  public final TextView txHotCommentName;

  @NonNull
  public final TextView txHotCommentNum;

  /**
   * The parameters run alphabetically by field name. Nine of them are ImageViews and five are
   * TextViews, so a subclass that swaps two of the same type still compiles but wires each field
   * to the other view.
   */
  public FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowTextView dislikeCount, RelativeLayout hotCommentLl, ImageView ivAdd,
      ImageView ivBeautifulBig, ImageView ivComment, ImageView ivCommentHot, ImageView ivDislike,
      CircleImageView ivHead, CircleImageView ivHotCommentIcon, ImageView ivLike,
      ImageView ivReward, ImageView ivShare, ShadowTextView likeCount, LinearLayout rlComment,
      LinearLayout rlDislike, LinearLayout rlLike, ImageView topBg, ShadowTextView tvCommentcount,
      TextView tvNickname, TextView tvTitle, TextView txHotCommentContent,
      TextView txHotCommentName, TextView txHotCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as passed and nothing is looked up here, so a null
    // argument stays null; the @NonNull marks are not checked at runtime.
    this.dislikeCount = dislikeCount;
    this.hotCommentLl = hotCommentLl;
    this.ivAdd = ivAdd;
    this.ivBeautifulBig = ivBeautifulBig;
    this.ivComment = ivComment;
    this.ivCommentHot = ivCommentHot;
    this.ivDislike = ivDislike;
    this.ivHead = ivHead;
    this.ivHotCommentIcon = ivHotCommentIcon;
    this.ivLike = ivLike;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.likeCount = likeCount;
    this.rlComment = rlComment;
    this.rlDislike = rlDislike;
    this.rlLike = rlLike;
    this.topBg = topBg;
    this.tvCommentcount = tvCommentcount;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.txHotCommentContent = txHotCommentContent;
    this.txHotCommentName = txHotCommentName;
    this.txHotCommentNum = txHotCommentNum;
  }
}
