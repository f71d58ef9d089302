/*
 * Abstract base for the account cancellation screen binding; the subclass maps the layout and
 * calls this constructor with eleven views typed by their layout roles.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityMyCancellationBindingImpl. The subclass passes the views in this order, which is
 * the order of their ids.
 */
public abstract class ActivityMyCancellationBinding extends ViewDataBinding {

  /**
   * Only the component, the root and _localFieldCount reach ViewDataBinding; the subclass passes 0
   * for the count.
   */
  public ActivityMyCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancelFirstPage, LinearLayout cancelSecondGetcodePage,
      TextView cancelSecondPhoneString, LinearLayout cancelThirdPage, ImageView editPhoneClearImg,
      EditText etPhone, EditText etSmsCode, TextView tvCancelSure, TextView tvFirst,
      CheckBox tvFirstNotify, TextView tvGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
