/*
 * Abstract holder for the views of a video item: the player and its controller, cover and play
 * images, a like view, reply rows of image, layout and text, action rows, bottom RelativeLayouts
 * and a comment EditText. A subclass passes thirty-eight views to the constructor, which calls the
 * ViewDataBinding constructor first and then stores views in public final fields. Nothing else
 * runs here, so every later use of a view goes through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.thirdparty.video.SampleCoverVideo;
import com.zaltavan.funny.view.ControllerView;
import com.zaltavan.funny.view.LikeView;

/**
 * Holds the views of a video detail layout, including the player, comment input, like view and
 * five reply rows.
 */
public abstract class ItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ControllerView controllerView;

  @NonNull
  public final EditText commentInput;

  /**
   * Field names follow the parameters, not view IDs. ItemHomeVideoBindingImpl passes the view it
   * maps from dislike_feedback (slot 37) into tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutActionOne;

  @NonNull
  public final LinearLayout layoutActionTwo;

  @NonNull
  public final LinearLayout layoutActionThree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Receives slot 38, the last ID in ItemHomeVideoBindingImpl's map.
   */
  @NonNull
  public final ImageView gifHomeLoading;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * ivReplyOne to ivReplyFive pair by index with layoutReplyOne to layoutReplyFive.
   * ItemHomeVideoBindingImpl fills them from like_img1 to like_img5 (slots 8, 11, 14, 17, 20) and
   * like_layout1 to like_layout5 (slots 7, 10, 13, 16, 19).
   */
  @NonNull
  public final ImageView ivReplyOne;

  @NonNull
  public final ImageView ivReplyTwo;

  @NonNull
  public final ImageView ivReplyThree;

  @NonNull
  public final ImageView ivReplyFour;

  @NonNull
  public final ImageView ivReplyFive;

  @NonNull
  public final LinearLayout layoutReplyOne;

  @NonNull
  public final LinearLayout layoutReplyTwo;

  @NonNull
  public final LinearLayout layoutReplyThree;

  @NonNull
  public final LinearLayout layoutReplyFour;

  @NonNull
  public final LinearLayout layoutReplyFive;

  /**
   * likeView receives slot 4 (likeview), and ivShare receives slot 3 (main_image).
   */
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ImageView ivShare;

  /**
   * layoutBottomOne to layoutBottomThree receive, in order, the dislike dialog container, the like
   * dialog container and the start_play view (slots 22, 6 and 2).
   */
  @NonNull
  public final RelativeLayout layoutBottomOne;

  @NonNull
  public final RelativeLayout layoutBottomTwo;

  @NonNull
  public final RelativeLayout layoutBottomThree;

  /**
   * Thirty-eight positional views follow the count. Many neighbours share a type: five ImageViews,
   * five LinearLayouts and five TextViews for the replies, plus several action rows. A swapped
   * argument still compiles and binds the wrong view, so keep this order in step with the
   * subclass's call.
   */
  public ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControllerView controllerView, EditText commentInput,
      RelativeLayout flItemHeaderVideoContainer, TextView tvTitle, ImageView ivCover,
      ImageView ivPlay, ImageView ivMore, LinearLayout layoutActionOne,
      LinearLayout layoutActionTwo, LinearLayout layoutActionThree,
      LinearLayout layoutActionFour, TextView tvCount, ImageView ivAvatar, TextView tvLevel,
      TextView tvNickname, TextView tvFollow, ImageView gifHomeLoading,
      SampleCoverVideo videoPlayer, ImageView ivReplyOne,
      ImageView ivReplyTwo, ImageView ivReplyThree, ImageView ivReplyFour, ImageView ivReplyFive,
      LinearLayout layoutReplyOne, LinearLayout layoutReplyTwo, LinearLayout layoutReplyThree,
      LinearLayout layoutReplyFour, LinearLayout layoutReplyFive, TextView tvReplyOne,
      TextView tvReplyTwo, TextView tvReplyThree, TextView tvReplyFour, TextView tvReplyFive,
      LikeView likeView, ImageView ivShare, RelativeLayout layoutBottomOne,
      RelativeLayout layoutBottomTwo, RelativeLayout layoutBottomThree) {
    // @NonNull is not checked. Each field keeps its argument as passed, null included.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here. Because the fields are final, showing a different
    // view means building a new binding.
    this.controllerView = controllerView;
    this.commentInput = commentInput;
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivMore = ivMore;
    this.layoutActionOne = layoutActionOne;
    this.layoutActionTwo = layoutActionTwo;
    this.layoutActionThree = layoutActionThree;
    this.tvCount = tvCount;
    this.ivAvatar = ivAvatar;
    this.gifHomeLoading = gifHomeLoading;
    this.videoPlayer = videoPlayer;
    this.ivReplyOne = ivReplyOne;
    this.ivReplyTwo = ivReplyTwo;
    this.ivReplyThree = ivReplyThree;
    this.ivReplyFour = ivReplyFour;
    this.ivReplyFive = ivReplyFive;
    this.layoutReplyOne = layoutReplyOne;
    this.layoutReplyTwo = layoutReplyTwo;
    this.layoutReplyThree = layoutReplyThree;
    this.layoutReplyFour = layoutReplyFour;
    this.layoutReplyFive = layoutReplyFive;
    this.likeView = likeView;
    this.ivShare = ivShare;
    this.layoutBottomOne = layoutBottomOne;
    this.layoutBottomTwo = layoutBottomTwo;
    this.layoutBottomThree = layoutBottomThree;
  }
}
