/*
 * Abstract base whose final view fields are set once, from constructor arguments that the subclass
 * supplies after it maps the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_login that LoginActivity reads: the one-tap sign-in notice, the
 * phone number field and the login button.
 */
public abstract class ActivityLoginBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView oneKeyText;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final TextView loginText;

  /**
   * The three views are taken by position; swapping the two TextViews would still compile but bind
   * the wrong view.
   */
  public ActivityLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oneKeyText, EditText phoneEdit, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneKeyText = oneKeyText;
    this.phoneEdit = phoneEdit;
    this.loginText = loginText;
  }
}
