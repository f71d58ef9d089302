/*
 * Forwards the component, root and local field count straight to ViewDataBinding and holds no
 * views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Takes no views: the review-and-reply message row binds nothing yet.
 */
public abstract class ItemReviewBaseBinding extends ViewDataBinding {

  public ItemReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
