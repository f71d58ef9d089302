/*
 * Hosts the message centre tab, where tapping one of five message rows opens the matching details
 * activity. initView makes the root visible, initListener attaches one shared click listener to
 * the five rows, and the listener picks the target screen by view id. initData loads nothing.
 */
package com.zaltavan.funny.ui.message;

import android.view.View;

import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;

import app.common.DebouncedClickListener;
import app.databinding.BaseLikeLayoutBinding;
import app.viewmodel.AppViewModel;

import com.blankj.utilcode.util.ActivityUtils;

public class MessageFragment extends BaseFragment<AppViewModel, BaseLikeLayoutBinding> {

    /**
     * Each message row id is paired with one details activity class, which is passed to
     * ActivityUtils.startActivity.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        // A view whose id matches none of the cases falls through the switch and opens nothing.
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()){
                case R.id.cl_message_topic_optimize_remind:
                    ActivityUtils.startActivity(TopicOptimizeRemindMessageDetailsActivity.class);
                    break;
                case R.id.cl_message_review_and_reply:
                    ActivityUtils.startActivity(ReviewAndReplyMessageDetailsActivity.class);
                    break;
                case R.id.cl_message_praise:
                    ActivityUtils.startActivity(PraiseMessageDetailsActivity.class);
                    break;
                case R.id.cl_message_fans:
                    ActivityUtils.startActivity(FansMessageDetailsActivity.class);
                    break;
                case R.id.cl_message_system_notice:
                    ActivityUtils.startActivity(SystemNoticeMessageDetailsActivity.class);
                    break;
            }
        }
    };

    /**
     * Forces the bound root view visible when the view is set up.
     */
    @Override
    public void initView() {
        contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * Every row gets the same listener instance, so the screen that opens depends only on the
     * clicked view's id.
     */
    @Override
    public void initListener() {
        contentBinding.likeLayout1.setOnClickListener(clickListener);
        contentBinding.likeLayout3.setOnClickListener(clickListener);
        contentBinding.likeLayout2.setOnClickListener(clickListener);
        contentBinding.likeLayout4.setOnClickListener(clickListener);
        contentBinding.likeLayout5.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
