/*
 * Abstract holder for a user header's views: icon, gender, age, nickname, the liked, fans and
 * follow counts, edit and feedback entries, and a separate login-hint group with its own to-login
 * and feedback views. A subclass supplies seventeen views to the constructor, which stores each in
 * a public final field. No visibility or data logic lives here; callers work through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

/**
 * Holds the views of the "my" page header: the signed-in user's details and counts, and the
 * sign-in hint shown when no one is signed in.
 */
public abstract class FragmentMyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivSetMore;

  @NonNull
  public final ImageView ivSetNoMore;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout layoutLoginHint;

  @NonNull
  public final LinearLayout layoutMineAttention;

  @NonNull
  public final LinearLayout layoutMineFans;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLikedCount;

  @NonNull
  public final TextView tvMyFeedback;

  @NonNull
  public final TextView tvMyFeedbackNologin;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView txToLogin;

  /**
   * There are seventeen positional parameters, many of one type: four LinearLayouts and nine
   * TextViews sit side by side, so a swapped pair still compiles and fills the wrong field. A
   * subclass must follow this parameter order rather than any layout order. Nulls are stored as
   * passed.
   */
  public FragmentMyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, ImageView ivSetMore, ImageView ivSetNoMore, CircleImageView ivUserIcon,
      LinearLayout layoutLoginHint, LinearLayout layoutMineAttention, LinearLayout layoutMineFans,
      LinearLayout layoutUserInfo, TextView tvAge, TextView tvEdit, TextView tvFansCount,
      TextView tvFollowCount, TextView tvLikedCount, TextView tvMyFeedback,
      TextView tvMyFeedbackNologin, TextView tvNickname, TextView txToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivSetMore = ivSetMore;
    this.ivSetNoMore = ivSetNoMore;
    this.ivUserIcon = ivUserIcon;
    this.layoutLoginHint = layoutLoginHint;
    this.layoutMineAttention = layoutMineAttention;
    this.layoutMineFans = layoutMineFans;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAge = tvAge;
    this.tvEdit = tvEdit;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLikedCount = tvLikedCount;
    this.tvMyFeedback = tvMyFeedback;
    this.tvMyFeedbackNologin = tvMyFeedbackNologin;
    this.tvNickname = tvNickname;
    this.txToLogin = txToLogin;
  }
}
