/*
 * Tells the data binding runtime which binding class to create for three layouts. getLayoutId maps
 * a root view's tag to a layout id. getDataBinder maps a layout id through an index to its
 * binding, after checking that the view carries the matching tag. Layouts not listed give null or
 * 0.
 */
package com.zaltavan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltavan.common.databinding.ActivityBaseBinding;
import com.zaltavan.common.databinding.TitleBarBinding;
import com.zaltavan.funny.R;

import app.core.common.databinding.TitleBarWithComboBoxBinding;

import java.util.HashMap;

/**
 * Maps the common module's layouts (the base screen and its title bars) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of these layouts".
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(3);

  static {
    layoutIdToIndex.put(R.layout.activity_base, 1);
    layoutIdToIndex.put(R.layout.title_bar, 2);
    layoutIdToIndex.put(R.layout.title_bar_with_combo_box, 3);
  }

  /**
   * The keys are the tags the root views of these three layouts carry.
   */
  public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);

  static {
    tagToLayoutId.put("layout/activity_base_0", R.layout.activity_base);
    tagToLayoutId.put("layout/title_bar_0", R.layout.title_bar);
    tagToLayoutId.put("layout/title_bar_with_combo_box_0", R.layout.title_bar_with_combo_box);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, title_bar maps to 2. An unlisted layout id gives 0 and falls through to return
    // null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so no binding can be built.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // The tag must match exactly; a root tagged for another layout throws instead of getting
          // the wrong binding.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        case 2:
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        case 3:
          if ("layout/title_bar_with_combo_box_0".equals(tag)) {
            return new TitleBarWithComboBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_with_combo_box is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * This mapper handles no layouts with several root views, so it returns null for all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown one gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
