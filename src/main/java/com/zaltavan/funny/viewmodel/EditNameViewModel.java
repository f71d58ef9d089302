/*
 * Sends profile edits for the edit screen and returns the results as LiveData through the base
 * view model's request helper. updateUserInfo posts the given fields unchanged. updateAvatar
 * chains a file upload into that same profile call, so both end in the same reply type and the
 * screen handles them with one callback.
 */
package com.zaltavan.funny.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyCompleteInfoBean;

import app.net.api.ApiService;
import app.net.api.UploadApi;
import app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile edits: only the fields put in the given object (nickname, avatar, gender, birthday ...)
 * are sent, and so changed.
 */
public class EditNameViewModel extends BaseViewModel {

    public EditNameViewModel(@NonNull Application application) {
        super(application);
    }

    /** The holder gets the whole updated profile, or null when the request fails. */
    public MutableLiveData<BaseResultBean<MyCompleteInfoBean>> updateUserInfo(JsonObject fields) {
        return request(ApiService.ApiServiceFactory.create().completeUserInfo(body(fields)));
    }

    /**
     * Uploads the picture (JPEG bytes), then makes its URL the avatar; the holder gets the updated
     * profile, or null when either step fails.
     */
    public MutableLiveData<BaseResultBean<MyCompleteInfoBean>> updateAvatar(byte[] jpeg) {
        // Sent as a multipart form field named "file", with a fixed file name and the JPEG media
        // type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "avatar.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), jpeg));
        Observable<BaseResultBean<MyCompleteInfoBean>> call = UploadApi.UploadApiFactory.createOssUploader(null).uploadFile(part)
                .flatMap(upload -> {
                    // A non-zero upload code becomes an error, which ends the chain before the
                    // profile call and reaches the holder as a failed request.
                    if (upload.getCode() != 0) {
                        throw new IllegalStateException(upload.getMsg());
                    }
                    JsonObject fields = new JsonObject();
                    // Only the avatar field is sent, so the other profile fields stay as they are.
                    fields.addProperty("avatar", upload.getData().getUrl());
                    return ApiService.ApiServiceFactory.create().completeUserInfo(body(fields));
                });
        return request(call);
    }
}
