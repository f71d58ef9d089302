/*
 * Offers sign-out only when the stored user_status marks a signed-in account. A tap shows a
 * loading dialog and asks the view model to log out, and the reply is applied in onLoggedOut
 * before the screen closes.
 */
package com.zaltavan.funny.ui.my;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.common.DebouncedClickListener;
import app.databinding.SettingsBinding;
import app.rxbus.RxBus;
import app.util.DialogUtil;
import com.zaltavan.funny.viewmodel.MineViewModel;

/**
 * 设置：退出登录
 */
public class SettingActivity extends BaseActivity<MineViewModel, SettingsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
        // Only a signed-in user has a session to end.
        contentBinding.logoutText.setVisibility(SPUtils.getInstance("user_info").getInt("user_status", 0) == 1 ? View.VISIBLE : View.GONE);
        contentBinding.logoutText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog = DialogUtil.showLoadingDialog(SettingActivity.this);
                // The observer is bound to this activity, so a reply after it is destroyed is
                // dropped; the loading dialog stays up until onLoggedOut runs.
                viewModel.logout().observe(SettingActivity.this, bean -> onLoggedOut(bean));
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * What sign-in stored is dropped and the device's guest account (the reply) takes its place, so
     * every user_status gate is closed again; event 3 tells the my page the account changed.
     */
    private void onLoggedOut(BaseResultBean<MyOwnerUserInfoBean> bean) {
        dismissDialog();
        // On failure nothing is cleared: the user stays signed in and the screen stays open for
        // another try.
        if (bean == null || bean.getCode() != 0) {
            return;
        }
        SPUtils sp = SPUtils.getInstance("user_info");
        sp.put("user_status", bean.getData().getUserBase().getStatus());
        sp.put("user_id", bean.getData().getUserId());
        sp.put("authToken", bean.getData().getAuthToken());
        sp.put("longTermToken", bean.getData().getLongTermToken());
        // The avatar, nickname and cached profile JSON belong to the account just left; without
        // user_info, MyEditInformationActivity starts with its layout defaults.
        sp.remove("user_avatar");
        sp.remove("user_nike_name");
        sp.remove("user_info");
        // Value 0 marks a sign-out, as opposed to the 1 posted after sign-in.
        RxBus.getInstance().post(3, 0);
        finish();
    }
}
