/*
 * Gives a subclass a place to store five ConstraintLayout rows as public final fields, set once in
 * the constructor after the base ViewDataBinding is built from the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five message rows of the message page. Each row keeps its cl_message_* id, which the
 * page's click listener reads.
 */
public abstract class BaseLikeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout likeLayout1;

  @NonNull
  public final ConstraintLayout likeLayout2;

  @NonNull
  public final ConstraintLayout likeLayout3;

  @NonNull
  public final ConstraintLayout likeLayout4;

  @NonNull
  public final ConstraintLayout likeLayout5;

  /**
   * The rows are stored in parameter order, so a subclass must pass them as likeLayout1 through
   * likeLayout5. All five share one type, so a swapped pair still compiles.
   */
  public BaseLikeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout likeLayout1, ConstraintLayout likeLayout2, ConstraintLayout likeLayout3,
      ConstraintLayout likeLayout4, ConstraintLayout likeLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout1 = likeLayout1;
    this.likeLayout2 = likeLayout2;
    this.likeLayout3 = likeLayout3;
    this.likeLayout4 = likeLayout4;
    this.likeLayout5 = likeLayout5;
  }
}
