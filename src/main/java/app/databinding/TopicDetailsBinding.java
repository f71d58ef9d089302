/*
 * Exposes the topic header texts, a TabLayout with its ViewPager, and a ByRecyclerView from the
 * topic details layout as final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.jingbin.library.ByRecyclerView;

public abstract class TopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLikeTopic;

  @NonNull
  public final TextView tvShieldTopic;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Ten view arguments arrive in this fixed order, and TopicDetailsBindingImpl passes them
   * positionally from its slot array, so reordering parameters here means reordering the casts
   * there as well.
   */
  public TopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView recyclerView, RelativeLayout rlTopicDetailsTopView, TabLayout tabLayout,
      TextView tvLikeTopic, TextView tvShieldTopic, TextView tvTopicBrowseNumber,
      TextView tvTopicName, View vBottomDividerLine, View vDividerLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvLikeTopic = tvLikeTopic;
    this.tvShieldTopic = tvShieldTopic;
    this.tvTopicName = tvTopicName;
    this.viewPager = viewPager;
  }
}
