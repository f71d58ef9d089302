/*
 * Stores one TextView, replyText, handed in by ItemRecommendTopicBindingImpl. That subclass passes
 * its root view, so replyText and the root are the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The only view, replyText, is final and set solely by the constructor.
 */
public abstract class ItemRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView replyText;

  public ItemRecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyText = replyText;
  }
}
