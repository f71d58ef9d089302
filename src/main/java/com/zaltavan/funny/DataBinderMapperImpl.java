/*
 * Resolves a layout resource id and an inflated view's tag into a concrete ViewDataBinding for the
 * layouts of this module. getDataBinder first turns the view's R.layout id into a dense index from
 * 1 to 73 through layoutIdToIndex. That index picks one of two creation methods in blocks of 50,
 * whose switch checks the view's tag string against the expected one and constructs the matching
 * binding class. LayoutTags holds the reverse table, from tag string back to layout id, which
 * getLayoutId uses. Both tables are filled once in static initializers and after that are only
 * read.
 */
package com.zaltavan.funny;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActivityBindPhoneBindingImpl;
import app.databinding.SignBinding;
import app.databinding.LikeBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.DataCheckBinding;
import app.databinding.ActivityPostPreviewBindingImpl;
import app.databinding.DialogBinding;
import app.databinding.MessageNoticeBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.TitleBarBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.FragmentMyBindingImpl;
import app.databinding.LikeOrUnlikeBinding;
import app.databinding.FeedbackQqBinding;
import app.databinding.PublishPostBinding;
import app.databinding.PhotoDialogBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.FansItemBinding;
import app.databinding.TopicPostItemBinding;
import app.databinding.RecyclerViewLinearBinding;
import app.databinding.ReportBinding;
import app.databinding.DatePickerBinding;
import app.databinding.FragmentMyHeaderBindingImpl;
import app.databinding.ItemPraiseBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivitySelectVideoOrImageBindingImpl;
import app.databinding.CityPickerViewBinding;
import app.databinding.FragmentLikeBinding;
import app.databinding.ItemReviewBinding;
import app.databinding.ItemVideoCoverBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.GenderDialogBindingImpl;
import app.databinding.FeedsBindingImpl;
import app.databinding.UserItemBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.DialogMyChoseWorkBindingImpl;
import app.databinding.FragmentOtherHeaderBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.FeedItemBindingImpl;
import app.databinding.ActivityMyCancellationBindingImpl;
import app.databinding.TopicDetailsBindingImpl;
import app.databinding.DialogTitleBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.TopicListBinding;
import app.databinding.PostDetailBinding;
import app.databinding.FragmentTopicContentBindingImpl;
import app.databinding.ItemHomeVideoBindingImpl;
import app.databinding.FragmentTopicDetailsBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.NameEditBinding;
import app.databinding.ProgressBinding;
import app.databinding.ItemPostReviewBindingImpl;
import app.databinding.ActivityMyFansBindingImpl;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.PrivacyDialogBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.ReviewReplyItemBindingImpl;
import app.databinding.ActivityMyOtherUserInfoBindingImpl;
import app.databinding.DislikeDialogBindingImpl;
import app.databinding.ChatInputBindingImpl;
import app.databinding.ItemRecommendTopicBindingImpl;
import app.databinding.ClipViewBinding;
import com.zaltavan.funny.databinding.HomeVideoImageBinding;
import com.zaltavan.funny.databinding.RewardDialogBinding;
import com.zaltavan.funny.databinding.PostPreviewItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes by overriding the four DataBinderMapper
 * hooks. Every layout appears in three places that must stay in step: an index in layoutIdToIndex,
 * a case in createBindingGroupOne or createBindingGroupTwo, and a tag in LayoutTags.tagToLayoutId.
 * A new layout would take the next index, 74, which still falls in the second creation method
 * because (74 - 1) / 50 = 1.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lookup from an R.layout id to a 1-based index that serves as the switch key in the creation
   * methods. Index 0 is never stored, because SparseIntArray.get returns 0 for a missing key and
   * the callers treat 0 as a layout this mapper does not know. The initial capacity of 73 matches
   * the number of entries put below, so filling it needs no growth.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(73);

  static {
    // Indices run from 1 upward in alphabetical order of layout name, with no gaps or repeats. The
    // switch cases in the two creation methods use the same numbers, so renumbering only one side
    // would pair a layout with the wrong binding class or the wrong tag check.
    layoutIdToIndex.put(R.layout.activity_bind_phone, 1);
    layoutIdToIndex.put(R.layout.activity_clip_image, 2);
    layoutIdToIndex.put(R.layout.activity_feedback, 3);
    layoutIdToIndex.put(R.layout.activity_forbid_topics, 4);
    layoutIdToIndex.put(R.layout.activity_login, 5);
    layoutIdToIndex.put(R.layout.activity_main, 6);
    layoutIdToIndex.put(R.layout.activity_message_details, 7);
    layoutIdToIndex.put(R.layout.activity_my_avatar, 8);
    layoutIdToIndex.put(R.layout.activity_my_cancellation, 9);
    layoutIdToIndex.put(R.layout.activity_my_edit_information, 10);
    layoutIdToIndex.put(R.layout.activity_my_edit_name, 11);
    layoutIdToIndex.put(R.layout.activity_my_fans, 12);
    layoutIdToIndex.put(R.layout.activity_my_other_user_info, 13);
    layoutIdToIndex.put(R.layout.activity_my_sign, 14);
    layoutIdToIndex.put(R.layout.activity_post_preview, 15);
    layoutIdToIndex.put(R.layout.activity_privacy, 16);
    layoutIdToIndex.put(R.layout.activity_publish_post, 17);
    layoutIdToIndex.put(R.layout.activity_report, 18);
    layoutIdToIndex.put(R.layout.activity_select_video_or_image, 19);
    layoutIdToIndex.put(R.layout.activity_setting, 20);
    layoutIdToIndex.put(R.layout.activity_splash, 21);
    layoutIdToIndex.put(R.layout.activity_topic_details, 22);
    layoutIdToIndex.put(R.layout.activity_topic_list, 23);
    layoutIdToIndex.put(R.layout.dialog_common_confirm, 24);
    layoutIdToIndex.put(R.layout.dialog_home_big_img, 25);
    layoutIdToIndex.put(R.layout.dialog_home_dislike, 26);
    layoutIdToIndex.put(R.layout.dialog_home_like, 27);
    layoutIdToIndex.put(R.layout.dialog_home_reward, 28);
    layoutIdToIndex.put(R.layout.dialog_home_share, 29);
    layoutIdToIndex.put(R.layout.dialog_my_chose_avatar, 30);
    layoutIdToIndex.put(R.layout.dialog_my_chose_birthday, 31);
    layoutIdToIndex.put(R.layout.dialog_my_chose_city, 32);
    layoutIdToIndex.put(R.layout.dialog_my_chose_sex, 33);
    layoutIdToIndex.put(R.layout.dialog_my_chose_work, 34);
    layoutIdToIndex.put(R.layout.dialog_my_del_attention, 35);
    layoutIdToIndex.put(R.layout.dialog_post_review, 36);
    layoutIdToIndex.put(R.layout.dialog_progress, 37);
    layoutIdToIndex.put(R.layout.dialog_splash_privacy_protocol, 38);
    layoutIdToIndex.put(R.layout.fragment_home, 39);
    layoutIdToIndex.put(R.layout.fragment_home_video_image, 40);
    layoutIdToIndex.put(R.layout.fragment_message, 41);
    layoutIdToIndex.put(R.layout.fragment_my, 42);
    layoutIdToIndex.put(R.layout.fragment_my_fans, 43);
    layoutIdToIndex.put(R.layout.fragment_my_header, 44);
    layoutIdToIndex.put(R.layout.fragment_my_img, 45);
    layoutIdToIndex.put(R.layout.fragment_my_item_main_feeds, 46);
    layoutIdToIndex.put(R.layout.fragment_other_header, 47);
    layoutIdToIndex.put(R.layout.fragment_topic, 48);
    layoutIdToIndex.put(R.layout.fragment_topic_content, 49);
    layoutIdToIndex.put(R.layout.fragment_topic_details, 50);
    layoutIdToIndex.put(R.layout.fragment_video_or_image, 51);
    layoutIdToIndex.put(R.layout.include_common_input_box, 52);
    layoutIdToIndex.put(R.layout.item_album_folder, 53);
    layoutIdToIndex.put(R.layout.item_forbid_topics, 54);
    layoutIdToIndex.put(R.layout.item_home_video, 55);
    layoutIdToIndex.put(R.layout.item_message_fans_details, 56);
    layoutIdToIndex.put(R.layout.item_message_praise_details, 57);
    layoutIdToIndex.put(R.layout.item_message_review_and_reply_details, 58);
    layoutIdToIndex.put(R.layout.item_my_fans_attention, 59);
    layoutIdToIndex.put(R.layout.item_my_like_video_img, 60);
    layoutIdToIndex.put(R.layout.item_one_level_topic, 61);
    layoutIdToIndex.put(R.layout.item_post_preview, 62);
    layoutIdToIndex.put(R.layout.item_post_review, 63);
    layoutIdToIndex.put(R.layout.item_post_review_reply, 64);
    layoutIdToIndex.put(R.layout.item_recommend_topic, 65);
    layoutIdToIndex.put(R.layout.item_report_data, 66);
    layoutIdToIndex.put(R.layout.item_report_title, 67);
    layoutIdToIndex.put(R.layout.item_review_like_or_unlike, 68);
    layoutIdToIndex.put(R.layout.item_topic_content, 69);
    layoutIdToIndex.put(R.layout.item_two_level_topic, 70);
    layoutIdToIndex.put(R.layout.item_video_or_image, 71);
    layoutIdToIndex.put(R.layout.layout_popup_list_view, 72);
    // Highest index is 73. Any index from 51 to 100 lands in createBindingGroupTwo. An index of
    // 101 or more would give methodIndex 2, which getDataBinder has no branch for, so it would
    // return null.
    layoutIdToIndex.put(R.layout.view_controller, 73);
  }

  /**
   * Returns the other mappers that are named alongside this one: the base adapters mapper from the
   * data binding library and the mapper in com.zaltavan.common. A new list holding new mapper
   * instances is built on each call, so a caller may keep or modify it without touching this
   * class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the number of mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltavan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layout id is first translated to the local
   * index, and an id not in the table yields null. For a known layout the view must carry a tag,
   * and the creation method then checks that the tag is exactly the expected string before
   * constructing the binding. Example: R.layout.fragment_my maps to 42, so methodIndex is (42 - 1)
   * / 50 = 0, and createBindingGroupOne returns a FragmentMyBindingImpl when the tag equals
   * layout/fragment_my_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, and the next check treats 0 as an
    // unknown layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout the view was inflated from. Each creation case compares it with
      // one fixed string per layout.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard failure rather than a null return, because
      // without a tag no binding class can be checked against the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per creation method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Indices 1 to 50 give methodIndex 0. For index 1, (1 - 1) / 50 = 0, and for index 50, 49 /
      // 50 = 0 under integer division.
      if (methodIndex == 0) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Indices 51 to 73 give methodIndex 1. For index 51, 50 / 50 = 1, and for index 73, 72 / 50
      // = 1.
      if (methodIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id not in the table, or for a methodIndex above 1.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null for a null or empty array and
   * for any layout id not in the table. For a known layout it checks only that the first view
   * carries a tag and throws if it does not. It calls neither creation method, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
          return null;
    }
    // This is the same unknown-layout test as in the single-view overload: a 0 from the
    // SparseIntArray means the id is not listed.
    if(layoutIdToIndex.get(layoutId) > 0) {
      // Only the first root view's tag is read, and the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup that turns a view's tag back into its R.layout id. A null tag and a tag not
   * found in LayoutTags.tagToLayoutId both give 0, so callers see the same result for no tag and
   * for a foreign tag. Example: layout/item_post_review_0 returns R.layout.item_post_review.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handles null before the map is consulted, so the null case returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept as Integer so that a missing key, which gives null, can be told apart from
    // a stored id.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The value is unboxed only after the null test, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Constructs the binding for local indices 1 to 50. Each case compares the tag with the one
   * string expected for that layout, which is the layout name prefixed with layout/ and suffixed
   * with _0. The case then either returns a new binding or throws IllegalArgumentException naming
   * the layout and the tag it got. An index outside 1 to 50 falls through the switch to null. The
   * method is public and does not consult layoutIdToIndex, so a direct caller skips both the
   * lookup and the null-tag check of getDataBinder.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the local index taken from layoutIdToIndex, not an R.layout id. Passing a raw
    // resource id would match no case and give null.
    switch (internalId) {
          case  1: {
            // The constant string is the receiver of equals, so a null tag simply fails the match
            // and reaches the throw below instead of causing a NullPointerException.
            if ("layout/activity_bind_phone_0".equals(tag)) {
              return new ActivityBindPhoneBindingImpl(component, view);
            }
            // A tag that belongs to another layout, or any non-matching object, ends here. String
            // concatenation puts the received value into the message and prints null for a null
            // tag.
            throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_clip_image_0".equals(tag)) {
              // The binding class names do not follow the layout names; here activity_clip_image
              // is bound by ClipViewBinding. In this mapper, these two switches are the only link
              // between a layout and its class, so a renamed binding class must be changed here.
              return new ClipViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_feedback_0".equals(tag)) {
              return new FeedbackQqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_forbid_topics_0".equals(tag)) {
              // activity_forbid_topics uses RecyclerViewLinearBinding, while fragment_my_fans at
              // index 43 uses RecyclerViewBinding. The case index, not any likeness of names,
              // decides which class is built.
              return new RecyclerViewLinearBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_forbid_topics is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_message_details_0".equals(tag)) {
              return new RecyclerPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_my_avatar_0".equals(tag)) {
              return new ContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_avatar is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_my_cancellation_0".equals(tag)) {
              return new ActivityMyCancellationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_cancellation is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_my_edit_information_0".equals(tag)) {
              return new ProfileEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_edit_information is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_my_edit_name_0".equals(tag)) {
              return new NameEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_edit_name is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/activity_my_fans_0".equals(tag)) {
              return new ActivityMyFansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_my_other_user_info_0".equals(tag)) {
              return new ActivityMyOtherUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_other_user_info is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_my_sign_0".equals(tag)) {
              return new SignBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_sign is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_post_preview_0".equals(tag)) {
              return new ActivityPostPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_post_preview is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_privacy_0".equals(tag)) {
              return new PrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_publish_post_0".equals(tag)) {
              return new PublishPostBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_publish_post is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/activity_report_0".equals(tag)) {
              return new ReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/activity_select_video_or_image_0".equals(tag)) {
              return new ActivitySelectVideoOrImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_video_or_image is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new SplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/activity_topic_details_0".equals(tag)) {
              return new TopicDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/activity_topic_list_0".equals(tag)) {
              return new TopicListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/dialog_common_confirm_0".equals(tag)) {
              return new DialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/dialog_home_big_img_0".equals(tag)) {
              return new ImagePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_big_img is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/dialog_home_dislike_0".equals(tag)) {
              return new DislikeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_dislike is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/dialog_home_like_0".equals(tag)) {
              return new LikeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_like is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/dialog_home_reward_0".equals(tag)) {
              // RewardDialogBinding comes from the com.zaltavan.funny.databinding package, as do
              // HomeVideoImageBinding and PostPreviewItemBinding. Every other binding class
              // imported here comes from app.databinding.
              return new RewardDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_reward is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/dialog_home_share_0".equals(tag)) {
              return new ShareDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_home_share is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/dialog_my_chose_avatar_0".equals(tag)) {
              return new PhotoDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_chose_avatar is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/dialog_my_chose_birthday_0".equals(tag)) {
              return new DatePickerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_chose_birthday is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/dialog_my_chose_city_0".equals(tag)) {
              return new CityPickerViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_chose_city is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/dialog_my_chose_sex_0".equals(tag)) {
              return new GenderDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_chose_sex is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/dialog_my_chose_work_0".equals(tag)) {
              return new DialogMyChoseWorkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_chose_work is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/dialog_my_del_attention_0".equals(tag)) {
              return new DialogTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_my_del_attention is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/dialog_post_review_0".equals(tag)) {
              return new PostDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_post_review is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new ProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/dialog_splash_privacy_protocol_0".equals(tag)) {
              return new PrivacyDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_splash_privacy_protocol is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/fragment_home_video_image_0".equals(tag)) {
              return new HomeVideoImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_video_image is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new MessageNoticeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/fragment_my_0".equals(tag)) {
              return new FragmentMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/fragment_my_fans_0".equals(tag)) {
              return new RecyclerViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/fragment_my_header_0".equals(tag)) {
              return new FragmentMyHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_header is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/fragment_my_img_0".equals(tag)) {
              return new FragmentLikeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_img is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/fragment_my_item_main_feeds_0".equals(tag)) {
              return new FeedsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_item_main_feeds is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/fragment_other_header_0".equals(tag)) {
              return new FragmentOtherHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_other_header is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/fragment_topic_0".equals(tag)) {
              return new TabPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/fragment_topic_content_0".equals(tag)) {
              return new FragmentTopicContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_content is invalid. Received: " + tag);
          }
          // Index 50 is the last one this method handles. Index 51, fragment_video_or_image, goes
          // to createBindingGroupTwo because (51 - 1) / 50 = 1.
          case  50: {
            if ("layout/fragment_topic_details_0".equals(tag)) {
              return new FragmentTopicDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_topic_details is invalid. Received: " + tag);
          }
      }
    // Returned for any index with no case here, including 0, negative values and indices of 51 and
    // above.
    return null;
  }

  /**
   * Constructs the binding for local indices 51 to 73, using the same tag check and exception
   * pattern as createBindingGroupOne. getDataBinder reaches it when (index - 1) / 50 equals 1. An
   * index below 51 or above 73 matches no case and gives null.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels continue the numbering of the first method instead of restarting at 1, so one
    // index serves both the table and this switch.
    switch (internalId) {
          case  51: {
            if ("layout/fragment_video_or_image_0".equals(tag)) {
              return new RecyclerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_or_image is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/include_common_input_box_0".equals(tag)) {
              return new ChatInputBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_common_input_box is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/item_album_folder_0".equals(tag)) {
              return new AlbumItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_folder is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/item_forbid_topics_0".equals(tag)) {
              return new CheckBoxItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_forbid_topics is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/item_home_video_0".equals(tag)) {
              return new ItemHomeVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/item_message_fans_details_0".equals(tag)) {
              return new FansItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_fans_details is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/item_message_praise_details_0".equals(tag)) {
              return new ItemPraiseBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_praise_details is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/item_message_review_and_reply_details_0".equals(tag)) {
              return new ItemReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message_review_and_reply_details is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/item_my_fans_attention_0".equals(tag)) {
              return new UserItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_fans_attention is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/item_my_like_video_img_0".equals(tag)) {
              return new VideoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_like_video_img is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/item_one_level_topic_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_one_level_topic is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/item_post_preview_0".equals(tag)) {
              // item_post_preview is bound by PostPreviewItemBinding, while activity_post_preview
              // at index 15 uses ActivityPostPreviewBindingImpl. The two similar names therefore
              // map to different classes in different packages.
              return new PostPreviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_preview is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/item_post_review_0".equals(tag)) {
              return new ItemPostReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_review is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/item_post_review_reply_0".equals(tag)) {
              return new ReviewReplyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_post_review_reply is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/item_recommend_topic_0".equals(tag)) {
              return new ItemRecommendTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/item_report_data_0".equals(tag)) {
              return new DataCheckBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report_data is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/item_report_title_0".equals(tag)) {
              return new TitleBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_report_title is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/item_review_like_or_unlike_0".equals(tag)) {
              return new LikeOrUnlikeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review_like_or_unlike is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/item_topic_content_0".equals(tag)) {
              return new TopicPostItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_topic_content is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/item_two_level_topic_0".equals(tag)) {
              return new ItemTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_two_level_topic is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/item_video_or_image_0".equals(tag)) {
              return new ItemVideoCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_or_image is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/layout_popup_list_view_0".equals(tag)) {
              return new RecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_popup_list_view is invalid. Received: " + tag);
          }
          // Index 73 is the highest in the table, and view_controller is bound by
          // FeedItemBindingImpl. A layout added after it as index 74 would need its own case in
          // this switch.
          case  73: {
            if ("layout/view_controller_0".equals(tag)) {
              return new FeedItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
          }
      }
    // Reached when internalId has no case in the range 51 to 73.
    return null;
  }

  /**
   * Keeps the tag-to-layout table in its own nested class. The JVM initializes a nested class on
   * its first active use, so this static block runs when getLayoutId first reads tagToLayoutId,
   * not when DataBinderMapperImpl is loaded.
   */
  public static class LayoutTags {
    /**
     * HashMap(73) rounds the table up to 128 buckets, and at the default load factor of 0.75 the
     * resize threshold is 96, so all 73 entries fit without rehashing. Each key is the same tag
     * string that the creation methods compare against.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(73);

    static {
      // Keys must match the strings in the switch cases character for character, and values are
      // R.layout ids, not the local indices. A typo in a key here makes getLayoutId return 0 for a
      // tag that the matching switch case would accept.
      tagToLayoutId.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      tagToLayoutId.put("layout/activity_clip_image_0", R.layout.activity_clip_image);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_forbid_topics_0", R.layout.activity_forbid_topics);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_message_details_0", R.layout.activity_message_details);
      tagToLayoutId.put("layout/activity_my_avatar_0", R.layout.activity_my_avatar);
      tagToLayoutId.put("layout/activity_my_cancellation_0", R.layout.activity_my_cancellation);
      tagToLayoutId.put("layout/activity_my_edit_information_0", R.layout.activity_my_edit_information);
      tagToLayoutId.put("layout/activity_my_edit_name_0", R.layout.activity_my_edit_name);
      tagToLayoutId.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      tagToLayoutId.put("layout/activity_my_other_user_info_0", R.layout.activity_my_other_user_info);
      tagToLayoutId.put("layout/activity_my_sign_0", R.layout.activity_my_sign);
      tagToLayoutId.put("layout/activity_post_preview_0", R.layout.activity_post_preview);
      tagToLayoutId.put("layout/activity_privacy_0", R.layout.activity_privacy);
      tagToLayoutId.put("layout/activity_publish_post_0", R.layout.activity_publish_post);
      tagToLayoutId.put("layout/activity_report_0", R.layout.activity_report);
      tagToLayoutId.put("layout/activity_select_video_or_image_0", R.layout.activity_select_video_or_image);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      tagToLayoutId.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      tagToLayoutId.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      tagToLayoutId.put("layout/dialog_home_big_img_0", R.layout.dialog_home_big_img);
      tagToLayoutId.put("layout/dialog_home_dislike_0", R.layout.dialog_home_dislike);
      tagToLayoutId.put("layout/dialog_home_like_0", R.layout.dialog_home_like);
      tagToLayoutId.put("layout/dialog_home_reward_0", R.layout.dialog_home_reward);
      tagToLayoutId.put("layout/dialog_home_share_0", R.layout.dialog_home_share);
      tagToLayoutId.put("layout/dialog_my_chose_avatar_0", R.layout.dialog_my_chose_avatar);
      tagToLayoutId.put("layout/dialog_my_chose_birthday_0", R.layout.dialog_my_chose_birthday);
      tagToLayoutId.put("layout/dialog_my_chose_city_0", R.layout.dialog_my_chose_city);
      tagToLayoutId.put("layout/dialog_my_chose_sex_0", R.layout.dialog_my_chose_sex);
      tagToLayoutId.put("layout/dialog_my_chose_work_0", R.layout.dialog_my_chose_work);
      tagToLayoutId.put("layout/dialog_my_del_attention_0", R.layout.dialog_my_del_attention);
      tagToLayoutId.put("layout/dialog_post_review_0", R.layout.dialog_post_review);
      tagToLayoutId.put("layout/dialog_progress_0", R.layout.dialog_progress);
      tagToLayoutId.put("layout/dialog_splash_privacy_protocol_0", R.layout.dialog_splash_privacy_protocol);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_video_image_0", R.layout.fragment_home_video_image);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_my_0", R.layout.fragment_my);
      tagToLayoutId.put("layout/fragment_my_fans_0", R.layout.fragment_my_fans);
      tagToLayoutId.put("layout/fragment_my_header_0", R.layout.fragment_my_header);
      tagToLayoutId.put("layout/fragment_my_img_0", R.layout.fragment_my_img);
      tagToLayoutId.put("layout/fragment_my_item_main_feeds_0", R.layout.fragment_my_item_main_feeds);
      tagToLayoutId.put("layout/fragment_other_header_0", R.layout.fragment_other_header);
      tagToLayoutId.put("layout/fragment_topic_0", R.layout.fragment_topic);
      tagToLayoutId.put("layout/fragment_topic_content_0", R.layout.fragment_topic_content);
      tagToLayoutId.put("layout/fragment_topic_details_0", R.layout.fragment_topic_details);
      tagToLayoutId.put("layout/fragment_video_or_image_0", R.layout.fragment_video_or_image);
      tagToLayoutId.put("layout/include_common_input_box_0", R.layout.include_common_input_box);
      tagToLayoutId.put("layout/item_album_folder_0", R.layout.item_album_folder);
      tagToLayoutId.put("layout/item_forbid_topics_0", R.layout.item_forbid_topics);
      tagToLayoutId.put("layout/item_home_video_0", R.layout.item_home_video);
      tagToLayoutId.put("layout/item_message_fans_details_0", R.layout.item_message_fans_details);
      tagToLayoutId.put("layout/item_message_praise_details_0", R.layout.item_message_praise_details);
      tagToLayoutId.put("layout/item_message_review_and_reply_details_0", R.layout.item_message_review_and_reply_details);
      tagToLayoutId.put("layout/item_my_fans_attention_0", R.layout.item_my_fans_attention);
      tagToLayoutId.put("layout/item_my_like_video_img_0", R.layout.item_my_like_video_img);
      tagToLayoutId.put("layout/item_one_level_topic_0", R.layout.item_one_level_topic);
      tagToLayoutId.put("layout/item_post_preview_0", R.layout.item_post_preview);
      tagToLayoutId.put("layout/item_post_review_0", R.layout.item_post_review);
      tagToLayoutId.put("layout/item_post_review_reply_0", R.layout.item_post_review_reply);
      tagToLayoutId.put("layout/item_recommend_topic_0", R.layout.item_recommend_topic);
      tagToLayoutId.put("layout/item_report_data_0", R.layout.item_report_data);
      tagToLayoutId.put("layout/item_report_title_0", R.layout.item_report_title);
      tagToLayoutId.put("layout/item_review_like_or_unlike_0", R.layout.item_review_like_or_unlike);
      tagToLayoutId.put("layout/item_topic_content_0", R.layout.item_topic_content);
      tagToLayoutId.put("layout/item_two_level_topic_0", R.layout.item_two_level_topic);
      tagToLayoutId.put("layout/item_video_or_image_0", R.layout.item_video_or_image);
      tagToLayoutId.put("layout/layout_popup_list_view_0", R.layout.layout_popup_list_view);
      // This is the last of 73 entries, one for each layout in layoutIdToIndex, so the two tables
      // cover the same set of layouts.
      tagToLayoutId.put("layout/view_controller_0", R.layout.view_controller);
    }
  }
}
