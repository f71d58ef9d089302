/*
 * Abstract base that holds four TextView references in final fields, named for a privacy dialog's
 * agree, detail, detail-click and disagree text. The subclass constructor supplies each view
 * already cast. This constructor forwards the binding component, root and field count to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyProtocolDialogAgree;
  @NonNull
  public final TextView privacyProtocolDialogDetail;
  @NonNull
  public final TextView privacyProtocolDialogDetailClick;
  @NonNull
  public final TextView privacyProtocolDialogDisagree;

  public PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyProtocolDialogAgree, TextView privacyProtocolDialogDetail,
      TextView privacyProtocolDialogDetailClick, TextView privacyProtocolDialogDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyProtocolDialogAgree = privacyProtocolDialogAgree;
    this.privacyProtocolDialogDetail = privacyProtocolDialogDetail;
    this.privacyProtocolDialogDetailClick = privacyProtocolDialogDetailClick;
    this.privacyProtocolDialogDisagree = privacyProtocolDialogDisagree;
  }
}
