/*
 * Signs a user in by phone number. A tap on the login text checks the typed number and posts it to
 * the login API through the view model. On a zero result code, the returned identity and tokens
 * are stored in the "user_info" preferences, the change is announced on RxBus code 3, and the
 * screen closes. initData separately starts the carrier's one-tap pre-verification, whose only
 * visible effect here is showing the failure reason. SettingActivity overwrites or removes the
 * same preference keys on sign-out, so the two screens must stay in step.
 */
package com.zaltavan.funny.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.databinding.ActivityLoginBaseBinding;
import app.net.api.ApiService;
import app.rxbus.RxBus;
import app.viewmodel.BaseViewModel;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<BaseViewModel, ActivityLoginBaseBinding> {

    /**
     * Opens over the screen on top, which shows again when this one closes.
     */
    public static void start() {
        ActivityUtils.startActivity(LoginActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setTitle("登录");
        // Only the login text starts sign-in; the phone field has no listener of its own, so the
        // number is read at the moment of the tap.
        contentBinding.loginText.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        // 本机号码一键登录: when the carrier can't verify this phone, the reason is shown and the
        // phone number field is the way in.
        SecVerify.preVerify(new PreVerifyCallback() {

            // Success needs no action here: the one-tap row keeps whatever state the layout gives
            // it.
            @Override
            public void onComplete(Void data) {
            }

            @Override
            public void onFailure(VerifyException e) {
                contentBinding.oneKeyText.setText(e.getMessage());
                contentBinding.oneKeyText.setVisibility(View.VISIBLE);
            }
        });
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Trimmed, so a number typed with a trailing space still passes both checks below and
            // is sent without it.
            String phone = contentBinding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                UiUtils.showCenteredToastDimmed("请输入手机号");
                return;
            }
            // Empty input is caught first so the user sees the more specific prompt; the format
            // check uses the library's simple mobile pattern, a 1 followed by ten digits, and only
            // looks at the shape of the number.
            if (!RegexUtils.isMobileSimple(phone)) {
                UiUtils.showCenteredToastDimmed("请输入正确的手机号");
                return;
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("phone", phone);
            // A thrown error, from the network or parsing, gets the view model's handling plus a
            // generic toast. A refusal by the server arrives as a normal result and is handled in
            // handleLoginResult.
            viewModel.addSubscription(viewModel.subscribe(ApiService.ApiServiceFactory.create().login(viewModel.body(payload)),
                    bean -> handleLoginResult(bean), throwable -> {
                        viewModel.handleError(throwable);
                        UiUtils.showCenteredToastDimmed("登录失败");
                    }));
        }
    };

    private void handleLoginResult(BaseResultBean<MyOwnerUserInfoBean> bean) {
        // A non-zero code means the server refused; its message is shown, nothing is stored and
        // the screen stays open for another try.
        if (bean.getCode() != 0) {
            UiUtils.showCenteredToastDimmed(bean.getMsg());
            return;
        }
        MyOwnerUserInfoBean data = bean.getData();
        // Each value goes under its own key in the same "user_info" file; user_status is what
        // other screens read, e.g. SettingActivity shows sign-out only when it is 1.
        SPUtils.getInstance("user_info").put("user_status", data.getUserBase().getStatus());
        SPUtils.getInstance("user_info").put("user_id", data.getUserId());
        SPUtils.getInstance("user_info").put("authToken", data.getAuthToken());
        SPUtils.getInstance("user_info").put("longTermToken", data.getLongTermToken());
        SPUtils.getInstance("user_info").put("user_avatar", data.getUserBase().getAvatar());
        SPUtils.getInstance("user_info").put("user_nike_name", data.getUserBase().getNickname());
        // Bus code 3: the signed-in account changed (as on sign-out); the my tab reloads.
        RxBus.getInstance().post(3, 1);
        // The value 1 marks a sign-in, where sign-out posts 0; the screen then closes back to the
        // one it opened over.
        finish();
    }
}
