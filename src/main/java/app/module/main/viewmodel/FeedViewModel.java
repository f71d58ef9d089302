/*
 * Each method builds a JsonObject, converts it with PageViewModel's body() and passes the
 * ApiService observable to request(), which gives every call its own LiveData. Nothing is cached
 * between calls, so two taps issue two requests. getLikeList shares one payload between two
 * endpoints and adds likeType only on the liked-posts branch.
 */
package app.module.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.OtherUserInfoBean;

import app.net.api.ApiService;
import app.report.payload.PayloadBuilder;
import app.viewmodel.PageViewModel;

import java.util.List;

/**
 * A profile page's calls (the my page and another user's page): its post lists, the user's info
 * and following them. Each call returns its own holder, which gets the reply, or null when the
 * request fails.
 */
public class FeedViewModel extends PageViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type 0 the user's own posts, 2 the posts they liked, of like type filter (0 every type);
     * userId 0 is the signed-in user.
     */
    public MutableLiveData<BaseResultBean<List<HomeVideoImageListBean.ListBean>>> getLikeList(int type, int page, int filter, long userId) {
        JsonObject payload = new JsonObject();
        payload.addProperty("otherUserId", userId);
        // Paging fields go in after otherUserId, and both endpoints use PageViewModel's pageSize.
        PayloadBuilder.addPageRequest(payload, page, pageSize);
        // Only type 2 selects the liked endpoint. Any other value, such as 1, falls through to
        // getUserPosts, and filter is not sent.
        if (type == 2) {
            // filter is copied as likeType, so filter 0 asks for liked posts of every type.
            payload.addProperty("likeType", filter);
            return request(ApiService.ApiServiceFactory.create().getUserLikePosts(body(payload)));
        }
        return request(ApiService.ApiServiceFactory.create().getUserPosts(body(payload)));
    }

    public MutableLiveData<BaseResultBean<OtherUserInfoBean>> getOtherUserInfo(long otherUserId) {
        JsonObject payload = new JsonObject();
        payload.addProperty("otherUserId", otherUserId);
        return request(ApiService.ApiServiceFactory.create().getOtherUserInfo(body(payload)));
    }

    /** type 1 follows, 0 unfollows; the reply's data is the new mutualFollow value. */
    public MutableLiveData<BaseResultBean<Object>> followUser(long followUserId, int type) {
        JsonObject payload = new JsonObject();
        // Same fields and endpoint as FollowPresenter.changeFollowState and
        // HomeImageViewModel.follow.
        payload.addProperty("followUserId", followUserId);
        payload.addProperty("type", type);
        return request(ApiService.ApiServiceFactory.create().followUser(body(payload)));
    }
}
