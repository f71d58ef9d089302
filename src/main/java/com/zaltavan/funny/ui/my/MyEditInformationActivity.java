/*
 * Shows the signed-in profile and sends single-field edits to the server. The rows first fill from
 * the JSON profile cached in "user_info". Each row then opens a picker: gender and birthday go
 * through save as one field, a new avatar is read in onActivityResult and uploaded, and the
 * nickname row hands off to MyEditNameActivity. Every accepted reply is posted on RxBus 5, and
 * this screen's own subscription to that code redraws it, so the shown values change only after
 * the server accepts them.
 */
package com.zaltavan.funny.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zaltavan.common.base.BaseActivity;
import com.zaltavan.funny.R;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyCompleteInfoBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;
import com.zaltavan.funny.ui.BottomSheetDialog.ChoseAvatarDialog;
import com.zaltavan.funny.ui.BottomSheetDialog.ChoseBirthdayDialog;
import com.zaltavan.funny.ui.BottomSheetDialog.ChoseSexDialog;

import app.common.DebouncedClickListener;
import app.common.image.ImageLoader;
import app.databinding.UserProfileBinding;
import app.rxbus.RxBus;
import app.util.DialogUtil;
import com.zaltavan.funny.viewmodel.EditNameViewModel;

import java.io.InputStream;

/**
 * Edits the signed-in user's avatar, nickname, gender and birthday. Every saved change goes out on
 * RxBus 5 with the updated profile, which this screen and the my page show.
 */
public class MyEditInformationActivity extends BaseActivity<EditNameViewModel, UserProfileBinding> {
    /**
     * Request codes given to startActivityForResult and compared in onActivityResult to tell which
     * source answered.
     */
    public static final int REQUEST_GALLERY = 1;
    public static final int REQUEST_CAMERA = 2;

    /**
     * Passed to the name editor so it opens with the current nickname; replaced by every showInfo
     * call and empty until the first one.
     */
    public String nickname = "";
    /**
     * The dialogs are kept in fields so the listeners created alongside them can dismiss them.
     */
    public ChoseAvatarDialog avatarDialog;
    public ChoseSexDialog sexDialog;
    public ChoseBirthdayDialog birthdayDialog;

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSafeClick(View view) {
            switch (view.getId()) {
                case R.id.edit_icon:
                    showAvatarDialog();
                    break;
                case R.id.edit_name:
                    MyEditNameActivity.start(MyEditInformationActivity.this, nickname);
                    break;
                case R.id.edit_sex:
                    showSexDialog();
                    break;
                case R.id.edit_birthday:
                    showBirthdayDialog();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_edit_information;
    }

    @Override
    public void initView() {
        setTitle("编辑资料");
        contentBinding.itemLayoutThree.setOnClickListener(clickListener);
        contentBinding.itemLayoutFive.setOnClickListener(clickListener);
        contentBinding.itemLayoutSeven.setOnClickListener(clickListener);
        contentBinding.itemLayoutOne.setOnClickListener(clickListener);
        // Every profile posted on code 5 redraws the rows, whether it came from this screen's
        // requests or from any other code that posts it.
        addDisposable(RxBus.getInstance().observe(5, MyCompleteInfoBean.class)
                .subscribe(info -> showInfo(info.getAvatar(), info.getNickname(), info.getGender(), info.getBirthday())));
    }

    /**
     * Starts from the profile the my page cached in "user_info" on its last load.
     */
    @Override
    public void initData() {
        // The cache holds a whole reply bean as JSON, so it is parsed with the full generic type;
        // a missing key falls back to "{}", which gives a bean with no data and skips the fill
        // below.
        BaseResultBean<MyOwnerUserInfoBean> cached = GsonUtils.fromJson(SPUtils.getInstance("user_info").getString("user_info", "{}"),
                new TypeToken<BaseResultBean<MyOwnerUserInfoBean>>() {}.getType());
        // Each level is checked because the cache may be absent or partial; on any gap the rows
        // keep their layout defaults until an update arrives on code 5.
        if (cached != null && cached.getData() != null && cached.getData().getUserBase() != null) {
            MyOwnerUserInfoBean.UserBaseBean user = cached.getData().getUserBase();
            showInfo(user.getAvatar(), user.getNickname(), user.getGender(), user.getBirthday());
        }
    }

    public final void showInfo(String avatar, String nickname, int gender, String birthday) {
        this.nickname = nickname;
        // A null avatar is passed as an empty path, with the default user icon as the placeholder.
        ImageLoader.loadImageFromView(avatar == null ? "" : avatar, R.mipmap.user_icon_default, contentBinding.avatarImage);
        contentBinding.tvCountSix.setText(nickname);
        // Gender 1 shows 男, 2 shows 女, and any other value, such as 0, leaves the row blank.
        contentBinding.tvCountFour.setText(gender == 1 ? "男" : gender == 2 ? "女" : "");
        // Null and empty birthdays both show as an empty row.
        contentBinding.tvNameOne.setText(TextUtils.isEmpty(birthday) ? "" : birthday);
    }

    public final void showAvatarDialog() {
        avatarDialog = new ChoseAvatarDialog();
        avatarDialog.setListener(new ChoseAvatarDialog.AvatarActionListener() {
            @Override
            public void onTakePhoto() {
                avatarDialog.dismiss();
                // No output uri is given to the camera, so its result comes back as the small
                // bitmap in the "data" extra read in onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }

            @Override
            public void onGallery() {
                avatarDialog.dismiss();
                // The picker answers with a content uri for the chosen image, which
                // onActivityResult opens and reads as bytes.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            }
        });
        avatarDialog.show(getSupportFragmentManager(), "avatar");
    }

    public final void showSexDialog() {
        sexDialog = new ChoseSexDialog();
        sexDialog.setListener(new ChoseSexDialog.SexChoiceListener() {
            @Override
            public void onBoySelected() {
                sexDialog.dismiss();
                // Gender is sent as a number, 1 for boy and 2 for girl, the same values showInfo
                // maps back to text.
                save("gender", 1);
            }

            @Override
            public void onGirlSelected() {
                sexDialog.dismiss();
                save("gender", 2);
            }
        });
        sexDialog.show(getSupportFragmentManager(), "sex");
    }

    public final void showBirthdayDialog() {
        birthdayDialog = new ChoseBirthdayDialog(false);
        birthdayDialog.setListener((type, birthday) -> {
            // 1 is a confirmed date; the secret switch (0 / -1) changes nothing on the server.
            if (type == 1) {
                birthdayDialog.dismiss();
                save("birthday", birthday);
            }
        });
        birthdayDialog.show(getSupportFragmentManager(), "birthday");
    }

    /**
     * value must be a Number or a String: any other type fails the String cast, so callers pass
     * only these two.
     */
    public final void save(String field, Object value) {
        JsonObject fields = new JsonObject();
        if (value instanceof Number) {
            // Numbers stay numeric in the JSON, e.g. save("gender", 2) sends {"gender":2}, while
            // the birthday goes as a string.
            fields.addProperty(field, (Number) value);
        } else {
            fields.addProperty(field, (String) value);
        }
        // onSaved calls dismissDialog before any check, so both failure and success end the
        // loading dialog opened here.
        dialog = DialogUtil.showLoadingDialog(this);
        // observe binds the callback to this activity's lifecycle, so a reply arriving after the
        // screen is destroyed is not delivered.
        viewModel.updateUserInfo(fields).observe(this, this::onSaved);
    }

    private void onSaved(BaseResultBean<MyCompleteInfoBean> bean) {
        dismissDialog();
        // A null bean is how the view model reports a failed request; such a failure and a
        // non-zero code both leave the screen unchanged.
        if (bean == null || bean.getCode() != 0) {
            return;
        }
        // The rows are not touched here: the new profile posted on code 5 reaches the subscription
        // made in initView, which redraws them.
        RxBus.getInstance().post(5, bean.getData());
    }

    /**
     * The gallery hands back the picture's uri, the camera a small bitmap; either is sent as JPEG.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data ends here, with no request sent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        byte[] jpeg = null;
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            // The stream is closed even when reading fails, and any failure ends the avatar change
            // without a message.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                jpeg = ConvertUtils.inputStream2Bytes(in);
            } catch (Exception e) {
                return;
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // The camera bitmap is re-encoded as JPEG at quality 90.
            jpeg = ImageUtils.bitmap2Bytes((Bitmap) data.getExtras().get("data"), Bitmap.CompressFormat.JPEG, 90);
        }
        // jpeg stays null when neither branch matched, so no dialog opens and nothing is sent.
        if (jpeg != null) {
            dialog = DialogUtil.showLoadingDialog(this);
            viewModel.updateAvatar(jpeg).observe(this, this::onSaved);
        }
    }
}
