/*
 * Overlay for a home feed item: it lays out the post's author, counters and like state, and turns
 * taps into calls on one VideoControllerListener. setControllerVideoData fills it for each post
 * and hides the hot comment first, so showHotComment must be called after it for the comment to
 * appear. showActionState redraws the like and dislike icons after a tap without reloading the
 * whole post.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.HomeVideoImageListBean;

import app.common.image.ImageLoader;
import app.core.main.widget.controller.VideoControllerListener;
import app.databinding.FeedItemBinding;

/**
 * 首页视频/图片上的控制栏：右侧作者、喜欢、不喜欢、评论、打赏、分享，左下昵称、标题和热门评论
 */
public class ControllerView extends RelativeLayout implements View.OnClickListener {

    public FeedItemBinding binding;
    public VideoControllerListener listener;

    public ControllerView(Context context) {
        this(context, null);
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the layout becomes this view's child and binding
        // points into it; the seven tappable views then all share this class's onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_controller, this, true);
        binding.ivHead.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.rlLike.setOnClickListener(this);
        binding.rlDislike.setOnClickListener(this);
        binding.rlComment.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }

    /**
     * 设置帖子内容：作者、标题、关注、喜欢和不喜欢的状态；热门评论先隐藏
     */
    public void setControllerVideoData(HomeVideoImageListBean.ListBean.ContentBean data) {
        // Hidden before the null check, so even a null post leaves no hot comment from the
        // previously shown post.
        binding.hotCommentLl.setVisibility(GONE);
        if (data == null) {
            return;
        }
        ImageLoader.loadImageFromView(data.getAvatar(), R.drawable.icon_placeholder_light, binding.ivHead);
        binding.tvNickname.setText("@" + data.getNickname());
        // Topics are appended after a space only when present, e.g. title "Cat" and topics "#pets"
        // give "Cat #pets".
        binding.tvTitle.setText(TextUtils.isEmpty(data.getTopics()) ? data.getTitle() : data.getTitle() + " " + data.getTopics());
        // 1 互相关注（自己的帖子也是1），2 已关注：不再显示关注按钮
        binding.ivAdd.setVisibility(data.getFollowStatus() == 1 || data.getFollowStatus() == 2 ? GONE : VISIBLE);
        // Counts go through String.valueOf so setText does not read the int as a resource id.
        binding.likeCount.setText(String.valueOf(data.getLikeCount()));
        binding.tvCommentcount.setText(String.valueOf(data.getReplyCount()));
        // The selected state drives the like and dislike icons; any positive type counts as
        // chosen.
        binding.ivLike.setSelected(data.getLikeType() > 0);
        binding.ivDislike.setSelected(data.getDisLikeType() > 0);
    }

    /**
     * 显示热门评论
     */
    public void showHotComment(HomeVideoImageListBean.ListBean.HotCommentBean hotComment) {
        if (hotComment == null) {
            return;
        }
        ImageLoader.loadImageFromView(hotComment.getAvatar(), R.drawable.icon_placeholder_light, binding.ivHotCommentIcon);
        binding.txHotCommentName.setText(hotComment.getNickname());
        binding.txHotCommentNum.setText(String.valueOf(hotComment.getLikeNum()));
        binding.txHotCommentContent.setText(hotComment.getContent());
        // The hot badge shows only for isHot 1, and the block is made visible last, once it is
        // filled.
        binding.ivCommentHot.setVisibility(hotComment.getIsHot() == 1 ? VISIBLE : GONE);
        binding.hotCommentLl.setVisibility(VISIBLE);
    }

    /**
     * 喜欢(which 1)或不喜欢(which 2)点击后的显示，type为0是取消
     */
    public void showActionState(int which, int type) {
        // Like and dislike exclude each other: setting one always clears the other. For example,
        // which 1 with type 1 selects like and clears dislike, and which 2 with type 0 clears
        // both; any other which changes nothing.
        if (which == 1) {
            binding.ivLike.setSelected(type > 0);
            binding.ivDislike.setSelected(false);
        } else if (which == 2) {
            binding.ivDislike.setSelected(type > 0);
            binding.ivLike.setSelected(false);
        }
    }

    public void setOnVideoControllerListener(VideoControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set do nothing.
        if (listener == null) {
            return;
        }
        // Dispatch is by id, so these ids must match the views wired in the constructor.
        int id = v.getId();
        if (id == R.id.ivHead) {
            listener.onAuthorClick();
        } else if (id == R.id.ivAdd) {
            listener.onFollowClick();
        } else if (id == R.id.rlLike) {
            listener.onLikeClick();
        } else if (id == R.id.rlDislike) {
            listener.onDislikeClick();
        } else if (id == R.id.rlComment) {
            listener.onComingSoonClick();
        } else if (id == R.id.ivReward) {
            listener.onRewardClick();
        } else if (id == R.id.ivShare) {
            listener.onNotOpenYetClick();
        }
    }
}
