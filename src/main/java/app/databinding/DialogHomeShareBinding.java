/*
 * Stores five TextViews of a share dialog as public final fields: four targets and a cancel
 * control. A subclass passes them in after the base ViewDataBinding receives the component, root
 * and local field count. All five are TextViews, so the compiler cannot catch them being passed in
 * the wrong order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four share targets and the cancel text of dialog_home_share.
 */
public abstract class DialogHomeShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatCircle;

  public DialogHomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView shareQq, TextView shareQqZone, TextView shareWechat,
      TextView shareWechatCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareWechat = shareWechat;
    this.shareWechatCircle = shareWechatCircle;
  }
}
