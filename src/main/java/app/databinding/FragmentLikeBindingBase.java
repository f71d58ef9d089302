/*
 * Abstract holder for the views of a liked-posts screen: a LinearLayout, six like-type TextViews
 * and a ByRecyclerView. A subclass finds the views and passes them to the constructor, which
 * stores each in a public final field and runs no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Holds the views of a liked-posts grid: the row of like-type filters above the list.
 */
public abstract class FragmentLikeBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout likeTypeLayout;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TextView tvLikeType0;

  @NonNull
  public final TextView tvLikeType1;

  @NonNull
  public final TextView tvLikeType2;

  @NonNull
  public final TextView tvLikeType3;

  @NonNull
  public final TextView tvLikeType4;

  @NonNull
  public final TextView tvLikeType5;

  /**
   * Views bind by position. The six TextViews share one type, so swapping two still compiles but
   * puts the wrong view in tvLikeType0 to tvLikeType5. Fields keep nulls as passed.
   */
  public FragmentLikeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout likeTypeLayout, ByRecyclerView recyclerView, TextView tvLikeType0,
      TextView tvLikeType1, TextView tvLikeType2, TextView tvLikeType3, TextView tvLikeType4,
      TextView tvLikeType5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeTypeLayout = likeTypeLayout;
    this.recyclerView = recyclerView;
    this.tvLikeType0 = tvLikeType0;
    this.tvLikeType1 = tvLikeType1;
    this.tvLikeType2 = tvLikeType2;
    this.tvLikeType3 = tvLikeType3;
    this.tvLikeType4 = tvLikeType4;
    this.tvLikeType5 = tvLikeType5;
  }
}
