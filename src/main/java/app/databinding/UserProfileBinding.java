/*
 * Exposes a profile layout's rows, avatar, icons, and name and count labels as final fields, each
 * assigned once in the constructor. The class defines no methods besides the constructor, so
 * callers work on the views directly, for example the rows itemLayoutOne to itemLayoutNine and the
 * six labels tvCountOne to tvCountSix.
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

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayoutOne;

  @NonNull
  public final RelativeLayout itemLayoutTwo;

  /**
   * Typed LinearLayout, unlike the other eight row fields, which are RelativeLayout.
   */
  @NonNull
  public final LinearLayout itemLayoutThree;

  @NonNull
  public final RelativeLayout itemLayoutFour;

  @NonNull
  public final RelativeLayout itemLayoutFive;

  @NonNull
  public final RelativeLayout itemLayoutSix;

  @NonNull
  public final RelativeLayout itemLayoutSeven;

  @NonNull
  public final RelativeLayout itemLayoutEight;

  @NonNull
  public final RelativeLayout itemLayoutNine;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * ivBadge and ivIcon are both ImageView and adjacent in the constructor, so their argument order
   * is easy to mix up without a compile error.
   */
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountFour;

  @NonNull
  public final TextView tvCountFive;

  @NonNull
  public final TextView tvCountSix;

  /**
   * The twenty-one view arguments are matched by position, and many neighbours share a type, such
   * as the run of six count TextViews at the end; a caller that swaps two of them still compiles
   * and binds the wrong view.
   */
  public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayoutOne, RelativeLayout itemLayoutTwo, LinearLayout itemLayoutThree,
      RelativeLayout itemLayoutFour, RelativeLayout itemLayoutFive, RelativeLayout itemLayoutSix,
      RelativeLayout itemLayoutContainer, RelativeLayout itemLayoutSeven,
      RelativeLayout itemLayoutEight, RelativeLayout itemLayoutNine,
      CircleImageView avatarImage, ImageView ivBadge, ImageView ivIcon, TextView tvNameOne,
      TextView tvNameTwo, TextView tvCountOne, TextView tvCountTwo, TextView tvCountThree,
      TextView tvCountFour, TextView tvCountFive, TextView tvCountSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.itemLayoutThree = itemLayoutThree;
    this.itemLayoutFour = itemLayoutFour;
    this.itemLayoutFive = itemLayoutFive;
    this.itemLayoutSix = itemLayoutSix;
    this.itemLayoutSeven = itemLayoutSeven;
    this.itemLayoutEight = itemLayoutEight;
    this.itemLayoutNine = itemLayoutNine;
    this.avatarImage = avatarImage;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.tvNameOne = tvNameOne;
    this.tvNameTwo = tvNameTwo;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvCountThree = tvCountThree;
    this.tvCountFour = tvCountFour;
    this.tvCountFive = tvCountFive;
    this.tvCountSix = tvCountSix;
  }
}
