/*
 * Holds three TextView references for a dialog title bar, each set once in the constructor and
 * never reassigned; the ViewDataBinding superclass receives the binding component, root and local
 * field count unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogSure;

  public DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView dialogTitle, TextView dialogSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.dialogSure = dialogSure;
  }
}
