/*
 * Gives the my page its two server calls, the profile with counts and signing out. Each builds an
 * ApiService call with an empty JsonObject body and hands it to BaseViewModel.request, and the
 * screen observes the holder that comes back. Both replies use the same bean type.
 */
package com.zaltavan.funny.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.net.api.ApiService;
import app.viewmodel.BaseViewModel;

/**
 * The my page's calls: the signed-in user's profile and counts, and signing out. Each call returns
 * its own holder, which gets the reply, or null when the request fails.
 */
public class MineViewModel extends BaseViewModel {

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResultBean<MyOwnerUserInfoBean>> getUserInfo() {
        // The body carries no fields, so nothing in the request names the user.
        return request(ApiService.ApiServiceFactory.create().getOwnerUserInfo(body(new JsonObject())));
    }

    /** Ends the session; the reply is the device's guest account. */
    public MutableLiveData<BaseResultBean<MyOwnerUserInfoBean>> logout() {
        return request(ApiService.ApiServiceFactory.create().logout(body(new JsonObject())));
    }
}
