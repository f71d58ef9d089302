/*
 * Abstract binding that holds three TextViews of the sex-choice dialog in a fixed order. A
 * subclass supplies them once, and callers address them by position as firstText, secondText and
 * thirdText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three texts of dialog_my_chose_sex: boy, girl and dialog_cancel, in that order.
 */
public abstract class ThreeTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Order matters here: swapping arguments swaps which option each field holds, and thirdText must
   * receive the cancel text.
   */
  public ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
