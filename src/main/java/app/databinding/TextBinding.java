/*
 * Abstract base for the feedback screen's binding. It holds no fields and only forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FeedbackQqBinding (activity_feedback), whose one view with an id is tv_feedback_qq.
 */
public abstract class TextBinding extends ViewDataBinding {

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeedbackQq) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
