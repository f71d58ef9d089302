/*
 * Abstract base for the dislike dialog binding. Its constructor takes fifteen view arguments: an
 * EditText, a RelativeLayout, three ImageView/TextView pairs, four LinearLayouts, a send image and
 * two more text views. It forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DislikeDialogBinding extends ViewDataBinding {
  public DislikeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dislikeEdit, RelativeLayout dislikeEditRl, TextView dislikeFeedback,
      ImageView dislikeImg1, ImageView dislikeImg2, ImageView dislikeImg3,
      LinearLayout dislikeLayout1, LinearLayout dislikeLayout2, LinearLayout dislikeLayout3,
      LinearLayout dislikeLl, TextView dislikeReport, ImageView dislikeSend, TextView dislikeTx1,
      TextView dislikeTx2, TextView dislikeTx3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
