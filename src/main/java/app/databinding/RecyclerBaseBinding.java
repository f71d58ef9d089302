/*
 * Keeps the ByRecyclerView passed by a subclass as recyclerView. RecyclerPageBindingImpl supplies
 * it from slot 1 of its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.ByRecyclerView;

/**
 * Holds the list of activity_message_details, the layout the message details screens share.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
