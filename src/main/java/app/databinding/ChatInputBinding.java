/*
 * Abstract base that keeps four view references for a chat input layout in final fields: an
 * EditText, an ImageView, a plain View and a TextView. The subclass constructor looks up each view
 * and passes it in already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputBox;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final View keyboardView;
  @NonNull
  public final TextView tvSend;

  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputBox, ImageView ivShare, View keyboardView, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputBox = etInputBox;
    this.ivShare = ivShare;
    this.keyboardView = keyboardView;
    this.tvSend = tvSend;
  }
}
