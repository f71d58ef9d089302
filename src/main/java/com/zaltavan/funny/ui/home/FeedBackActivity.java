/*
 * Shows the static feedback layout under a fixed title; initData loads nothing, so the screen has
 * no state and sends no requests.
 */
package com.zaltavan.funny.ui.home;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;

import app.databinding.TextBinding;
import app.viewmodel.AppViewModel;

/**
 * 意见反馈：显示联系客服的方式
 */
public class FeedBackActivity extends BaseActivity<AppViewModel, TextBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setTitle("意见反馈");
    }

    @Override
    public void initData() {
    }
}
