/*
 * Network calls for the fans/following screens, built on PageViewModel's helpers. Each method
 * builds a JsonObject payload, wraps it with body() and hands the ApiService observable to
 * request(), which returns a fresh LiveData for that call. pageSize comes from PageViewModel, so
 * every page asks for the same number of rows.
 */
package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyFansAttentionListBean;

import app.net.api.ApiService;
import app.report.payload.PayloadBuilder;
import app.viewmodel.PageViewModel;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The fans and following lists and the follow button on their rows. Each call returns its own
 * holder, which gets the reply, or null when the request fails.
 */
public class FollowPresenter extends PageViewModel {
	public FollowPresenter(@NonNull Application app) {
		super(app);
	}

	/**
	 * type 0 the signed-in user's fans, 1 the users they follow; latest follow first.
	 */
	public MutableLiveData<BaseResultBean<List<MyFansAttentionListBean>>> loadList(int type, int page) {
		JsonObject payload = new JsonObject();
		// Adds the page and pageSize through PayloadBuilder, the same paging fields that
		// FeedViewModel sends.
		PayloadBuilder.addPageRequest(payload, page, pageSize);
		RequestBody body = body(payload);
		// Any type other than 0 goes to getMyFollows, so type 1 and type 5 both load the following
		// list.
		return request(type == 0 ? ApiService.ApiServiceFactory.create().getMyFans(body)
				: ApiService.ApiServiceFactory.create().getMyFollows(body));
	}

	/**
	 * type 1 follows userId, 0 unfollows; the reply's data is the new mutualFollow value.
	 */
	public MutableLiveData<BaseResultBean<Object>> changeFollowState(long userId, int type) {
		JsonObject payload = new JsonObject();
		// Same two fields as FeedViewModel.followUser, sent to the same followUser endpoint.
		payload.addProperty("followUserId", userId);
		payload.addProperty("type", type);
		return request(ApiService.ApiServiceFactory.create().followUser(body(payload)));
	}
}
