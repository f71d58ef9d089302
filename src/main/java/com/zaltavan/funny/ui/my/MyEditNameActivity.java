/*
 * Lets the user change their nickname. The screen opens with the current name from the "nickName"
 * extra and keeps the confirm button and clear icon in step with whether the trimmed text is
 * empty. On confirm it sends {"nickname": ...} through EditNameViewModel.updateUserInfo behind a
 * loading dialog. handleSaveResult closes that dialog and, on code 0, posts the returned data on
 * RxBus tag 5 and finishes the screen.
 */
package com.zaltavan.funny.ui.my;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;

import app.rxbus.RxBus;
import app.common.DebouncedClickListener;
import app.common.UiUtils;
import app.databinding.NameEditBindingBase;
import app.core.main.util.AppInfo;
import app.util.DialogUtil;
import com.zaltavan.funny.viewmodel.EditNameViewModel;

public class MyEditNameActivity extends BaseActivity<EditNameViewModel, NameEditBindingBase> {

    /**
     * The name travels as the "nickName" extra, which initView reads back; a null or empty value
     * leaves the field blank.
     */
    public static void start(Context context, final String nickName) {
        Intent intent = new Intent(context, MyEditNameActivity.class);
        intent.putExtra("nickName", nickName);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("昵称");
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("nickName"))) {
            contentBinding.editText.setText(getIntent().getStringExtra("nickName"));
        }

        contentBinding.textView.setOnClickListener(clickListener);
        contentBinding.imageView.setOnClickListener(clickListener);
        AppInfo.showKeyboard(this, contentBinding.editText);
        contentBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length decides the state, so a name of only spaces counts as empty:
                // the clear icon is hidden and the confirm button is disabled and grey. One
                // visible character enables both and turns the button orange.
                if (contentBinding.editText.getText().toString().trim().length() >= 1) {
                    contentBinding.imageView.setEnabled(true);
                    contentBinding.imageView.setVisibility(View.VISIBLE);
                    contentBinding.textView.setEnabled(true);
                    contentBinding.textView.setBackgroundResource(R.drawable.click_can_orange_bt_bg);
                    contentBinding.textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    contentBinding.imageView.setEnabled(false);
                    contentBinding.imageView.setVisibility(View.GONE);
                    contentBinding.textView.setEnabled(false);
                    contentBinding.textView.setBackgroundResource(R.drawable.click_no_gray_bt_bg);
                    contentBinding.textView.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.tv_sure:
                    // Trimmed again so surrounding spaces are not sent; an empty result shows a
                    // toast and sends nothing.
                    String nickName = contentBinding.editText.getText().toString().trim();
                    if(TextUtils.isEmpty(nickName)){
                        UiUtils.showCenteredToastDimmed("请输入昵称");
                        return;
                    }

                    JsonObject object = new JsonObject();
                    object.addProperty("nickname",nickName);
                    // Kept in dialog, which handleSaveResult closes through dismissDialog before
                    // it looks at the result.
                    dialog = DialogUtil.showLoadingDialog(MyEditNameActivity.this);
                    viewModel.updateUserInfo(object).observe(MyEditNameActivity.this, bean -> {
                        handleSaveResult(bean);
                    });
                    break;
                case R.id.iv_del:
                    // Clearing the text fires the TextWatcher, which then hides this icon and
                    // disables confirm.
                    contentBinding.editText.setText("");
                    break;
            }
        }
    };

    private void handleSaveResult(BaseResultBean bean) {
        dismissDialog();
        // A null result or a nonzero code only closes the dialog; the screen stays open with the
        // typed name.
        if(bean == null || bean.getCode() != 0){

            return;
        }
        // MyFragment observes tag 5, as a MyCompleteInfoBean, and reruns its initData to fetch the
        // new name.
        RxBus.getInstance().post(5,bean.getData());
        MyEditNameActivity.this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_edit_name;
    }

}
