package com.zaltavan.funny.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.net.api.ApiService;
import app.report.payload.PayloadBuilder;
import app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The my page's calls: the signed-in user's profile and counts, and signing out. Each call returns
 * its own holder, which gets the reply, or null when the request fails.
 */
public class MineViewModel extends BaseViewModel {

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResultBean<MyOwnerUserInfoBean>> getUserInfo() {
        return request(ApiService.ApiServiceFactory.create().getOwnerUserInfo(callerBody()));
    }

    /** Ends the session; the reply is the device's guest account. */
    public MutableLiveData<BaseResultBean<MyOwnerUserInfoBean>> logout() {
        return request(ApiService.ApiServiceFactory.create().logout(callerBody()));
    }

    private RequestBody callerBody() {
        JsonObject payload = new JsonObject();
        PayloadBuilder.addUserInfo(payload);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload.toString());
    }

    private <T> MutableLiveData<T> request(Observable<T> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        addSubscription(subscribe(call, liveData::setValue, err -> {
            liveData.setValue(null);
            handleError(err);
        }));
        return liveData;
    }
}
