/*
 * Builds the header for another user's page by inflating its layout into itself and keeping the
 * binding. setShowData fills it from a user info bean. showFollowStatus can be called again on its
 * own after a follow change to update the button text and fans count. setListener sends the
 * header's four tappable views to one click listener, which tells them apart by view.
 */
package com.zaltavan.funny.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.OtherUserInfoBean;

import app.databinding.FragmentOtherHeaderBindingImpl;

/**
 * Another user's page header: nickname, fans count and the follow button, whose text follows the
 * caller's mutualFollow toward that user (as in the fans list).
 */
public class OtherUserHeaderView extends RelativeLayout {

    public FragmentOtherHeaderBindingImpl binding;

    public OtherUserHeaderView(Context context) {
        super(context);
        // Inflated without attaching, then bound and added by hand, so binding refers to the same
        // view that becomes this layout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_other_header, this, false);
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    public void setShowData(OtherUserInfoBean userInfo) {
        binding.tvNickname.setText(userInfo.getNickname());
        showFollowStatus(userInfo.getMutualFollow(), userInfo.getFansCount());
    }

    /**
     * status 1 both follow, 2 the caller follows this user, else the caller does not.
     */
    public void showFollowStatus(int status, int fansCount) {
        if (status == 1) {
            binding.tvAttention.setText("互相关注");
        } else if (status == 2) {
            binding.tvAttention.setText("已关注");
        } else {
            binding.tvAttention.setText("关注");
        }
        // The int is joined with "" to make text; passing it to setText directly would be read as
        // a string resource id.
        binding.tvFansCount.setText(fansCount + "");
    }

    /** Back, more, follow and feedback. */
    public void setListener(View.OnClickListener listener) {
        binding.ivHeaderBack.setOnClickListener(listener);
        binding.ivSetOtherMore.setOnClickListener(listener);
        binding.tvAttention.setOnClickListener(listener);
        binding.tvFeedbackOther.setOnClickListener(listener);
    }
}
