/*
 * Used as each of the five tab pages in TopicDetailsActivity. It inflates fragment_topic_details
 * and loads no data of its own.
 */
package com.zaltavan.funny.ui.topic;

import android.view.View;

import com.zaltavan.common.base.BaseFragment;
import com.zaltavan.funny.R;

import app.databinding.SingleTextBindingBase;
import app.viewmodel.AppViewModel;

public class TopicDetailsFragment extends BaseFragment<AppViewModel, SingleTextBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_details;
    }

    @Override
    public void initData() {
        // Its only step is making the view from contentBinding.getRoot() visible.
        contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {

    }
}
