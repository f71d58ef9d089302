/*
 * Header for the profile tab that shows either a login prompt or the signed-in user's avatar,
 * gender tag, age, nickname and liked, fans and follow counts. setShowData fills it from a
 * MyOwnerUserInfoBean, or on null falls back to refreshLoginState, which reads "user_status" from
 * the "user_info" preferences. Every constructor inflates the same layout and wires one click
 * listener. That listener opens login, the fans or following lists, feedback, settings or the
 * profile editor.
 */
package com.zaltavan.funny.ui.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;
import com.zaltavan.funny.ui.home.FeedBackActivity;

import app.common.DebouncedClickListener;
import app.common.image.ImageLoader;
import app.databinding.FragmentMyHeaderBinding;
import com.zaltavan.funny.utils.DateUtil;

import java.util.Calendar;

public class MyFragmentHeaderView extends RelativeLayout {

    public Context context;
    public FragmentMyHeaderBinding binding;
    /**
     * Title passed to MyFansActivity until setShowData stores a real name; a null or empty stored
     * name falls back to "昵称" at click time.
     */
    public String nickname = "昵称";

    public MyFragmentHeaderView(Context context) {
        super(context);
        init(context);
    }

    public MyFragmentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyFragmentHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Inflated without a parent and then added, so the layout_ attributes on the layout's root
        // are not applied from the inflate call.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_header, null);
        binding = DataBindingUtil.bind(view);
        addView(view); // 使用 addView 添加布局

        bindClickListeners(); // 统一绑定点击事件
    }

    public final void bindClickListeners() {
        // A disabled view does not deliver clicks, so the avatar stays inert despite its listener,
        // while tv_edit still opens the editor.
        binding.ivUserIcon.setEnabled(false);
        binding.ivUserIcon.setOnClickListener(clickListener);
        binding.tvEdit.setOnClickListener(clickListener);
        binding.ivSetMore.setOnClickListener(clickListener);
        binding.ivSetNoMore.setOnClickListener(clickListener);
        binding.layoutMineAttention.setOnClickListener(clickListener);
        binding.layoutMineFans.setOnClickListener(clickListener);
        binding.tvMyFeedback.setOnClickListener(clickListener);
        binding.tvMyFeedbackNologin.setOnClickListener(clickListener);
        binding.txToLogin.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.tx_to_login:
                    LoginActivity.start();
                    break;
                case R.id.layout_mine_fans:
                    // Index 0 opens the fans page and index 1, below, the following page.
                    MyFansActivity.start(context, 0, !TextUtils.isEmpty(nickname) ? nickname : "昵称");
                    break;
                case R.id.layout_mine_attention:
                    MyFansActivity.start(context, 1, !TextUtils.isEmpty(nickname) ? nickname : "昵称");
                    break;
                case R.id.tv_my_feedback:
                case R.id.tv_my_feedback_nologin:
                    ActivityUtils.startActivity(FeedBackActivity.class);
                    break;
                case R.id.iv_set_more:
                case R.id.iv_set_no_more:
                    ActivityUtils.startActivity(SettingActivity.class);
                    break;
                case R.id.iv_user_icon:
                case R.id.tv_edit:
                    ActivityUtils.startActivity(MyEditInformationActivity.class);
                    break;
            }
        }
    };


    public void refreshLoginState() {
        // The same flag MyFragment checks: 0, or no stored value, means logged out.
        if (SPUtils.getInstance("user_info").getInt("user_status", 0) == 0) {
            // 用户未登录，更新未登录状态UI组件
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.layoutLoginHint.setVisibility(View.VISIBLE);
            binding.ivSetMore.setVisibility(View.GONE);

            binding.tvAge.setText("");
            binding.tvNickname.setText("昵称");
            // Resource id 0 clears the gender image.
            binding.ivGender.setImageResource(0);
        } else {
            // 用户已登录，更新已登录状态UI组件
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.layoutLoginHint.setVisibility(View.GONE);
            binding.ivSetMore.setVisibility(View.GONE);
        }
    }

    public void setShowData(MyOwnerUserInfoBean userInfo) {
        if (userInfo == null) {
            refreshLoginState();
        } else {
            // 用户已登录，更新已登录状态UI组件
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.layoutLoginHint.setVisibility(View.GONE);
            binding.ivSetMore.setVisibility(View.GONE);

            // A null avatar is passed as an empty string, together with the default icon resource.
            String avatarUrl = (userInfo.getUserBase().getAvatar() == null) ? "" : userInfo.getUserBase().getAvatar();
            ImageLoader.loadImageFromView(avatarUrl, R.mipmap.user_icon_default, binding.ivUserIcon);

            // Gender 1 shows the boy tag, 2 the girl tag, and any other value shows no tag.
            if (userInfo.getUserBase().getGender() == 1) {
                binding.ivGender.setImageResource(R.mipmap.tag_boy_bg);
            } else if (userInfo.getUserBase().getGender() == 2) {
                binding.ivGender.setImageResource(R.mipmap.tag_girl_bg);
            } else {
                binding.ivGender.setImageResource(0);
            }

            if (!TextUtils.isEmpty(userInfo.getUserBase().getBirthday())) {
                // daysSince gives the days since the birthday; the age in years is then counted on
                // the calendar rather than by dividing the days by 365.
                int ageInDays = DateUtil.daysSince(userInfo.getUserBase().getBirthday());
                // Whole years, leap days counted: the age goes up on the birthday itself. For
                // example, born 2006-12-18, on 2026-12-15 it is 19 and on 2026-12-18 it is 20.
                Calendar today = Calendar.getInstance();
                // born starts as today and moves back ageInDays days, which lands it on the birth
                // date.
                Calendar born = (Calendar) today.clone();
                born.add(Calendar.DAY_OF_MONTH, -ageInDays);
                // Take the year difference, then move born into this year; if that date is still
                // ahead, the birthday has not come yet and one year comes off.
                int ageInYears = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
                born.set(Calendar.YEAR, today.get(Calendar.YEAR));
                if (born.after(today)) ageInYears--;
                binding.tvAge.setText(ageInYears + "岁");
            } else {
                binding.tvAge.setText("");
            }

            nickname = userInfo.getUserBase().getNickname();
            binding.tvNickname.setText(userInfo.getUserBase().getNickname());
            // Counts are written only when status is present; otherwise the previous texts stay.
            if (userInfo.getUserStatus() != null) {
                binding.tvLikedCount.setText(userInfo.getUserStatus().getLikedCount() + "");
                binding.tvFansCount.setText(userInfo.getUserStatus().getFansCount() + "");
                binding.tvFollowCount.setText(userInfo.getUserStatus().getFollowCount() + "");
            }
        }
    }
}
