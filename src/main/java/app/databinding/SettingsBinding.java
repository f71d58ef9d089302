/*
 * Abstract binding that exposes the sign-out TextView of the settings screen. SettingsBindingImpl
 * finds that view in the inflated layout and passes it up through the constructor, and logoutText
 * stays fixed after that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SettingsBindingImpl (activity_setting): the sign-out button.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutText;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutText = logoutText;
  }
}
