/*
 * Abstract binding for a fans or following list row. It exposes the avatar, the info LinearLayout
 * and two TextViews, which UserItemBindingImpl passes in once and which stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.funny.view.CircleImageView;

/**
 * Holds the views of a fans/following row: the avatar and nickname, which open the user, and the
 * follow button.
 */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Fields are assigned strictly in parameter order, so a subclass must pass the views in exactly
   * this sequence.
   */
  public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout infoLayout, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
