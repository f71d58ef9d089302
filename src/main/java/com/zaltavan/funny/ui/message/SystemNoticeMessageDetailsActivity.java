/*
 * Shows the system notice screen on the shared message-details layout. Only the title is set here;
 * no adapter is attached.
 */
package com.zaltavan.funny.ui.message;

import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;

import app.databinding.RecyclerBaseBinding;
import app.viewmodel.AppViewModel;

public class SystemNoticeMessageDetailsActivity extends BaseActivity<AppViewModel, RecyclerBaseBinding> {

    /**
     * Unlike the fans, praise and reply screens, no RecyclerView setup happens here.
     */
    @Override
    public void initView() {
        setTitle("系统通知");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
