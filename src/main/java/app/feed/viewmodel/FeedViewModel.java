/*
 * Sends three network requests and hands each result to the caller through its own new LiveData.
 * Each request method wraps the caller's JSON string in a request body, starts the matching API
 * call and registers that call with addSubscription. When a call succeeds, the response is posted
 * to the LiveData. When it fails, null is posted and the error goes to the inherited handleError.
 */
package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.TopicListBean;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.PageViewModel;
import app.net.api.ApiService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedViewModel extends PageViewModel {
	public FeedViewModel(@NonNull Application app) {
		super(app);
	}

	public MutableLiveData<BaseResultBean<TopicListBean>> requestTopics(String params) {
		MutableLiveData<BaseResultBean<TopicListBean>> liveData = new MutableLiveData<>();
		// The string goes out unchanged with a JSON UTF-8 media type and is not checked here, so
		// the caller must pass well-formed JSON.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
		// postValue can be called from any thread, so the callback does not have to run on the
		// main thread. Observers receive only the latest posted value.
		addSubscription(subscribe(ApiService.ApiServiceFactory.create().getUserLikeTopics(body), data -> {
			liveData.postValue(data);
		}, err -> onTopicFailure(liveData, err)));
		return liveData;
	}

	public MutableLiveData<BaseResultBean<HomeVideoImageListBean>> requestHomeVideos(String params) {
		MutableLiveData<BaseResultBean<HomeVideoImageListBean>> liveData = new MutableLiveData<>();
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
		addSubscription(subscribe(ApiService.ApiServiceFactory.create().getTopicRecommendPosts(body), data -> {
			liveData.postValue(data);
		}, err -> onHomeVideoFailure(liveData, err)));
		return liveData;
	}

	public MutableLiveData<BaseResultBean<Object>> requestObject(String params) {
		MutableLiveData<BaseResultBean<Object>> liveData = new MutableLiveData<>();
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
		addSubscription(subscribe(ApiService.ApiServiceFactory.create().manageUserLikes(body), data -> {
			liveData.postValue(data);
		}, err -> onObjectFailure(liveData, err)));
		return liveData;
	}

	private void onTopicFailure(MutableLiveData<BaseResultBean<TopicListBean>> liveData, Throwable err) {
		// Null tells observers that the call failed rather than answered, so they must check for
		// null before reading the bean.
		liveData.postValue(null);
		handleError(err);
	}

	private void onHomeVideoFailure(MutableLiveData<BaseResultBean<HomeVideoImageListBean>> liveData, Throwable err) {
		liveData.postValue(null);
		handleError(err);
	}

	private void onObjectFailure(MutableLiveData<BaseResultBean<Object>> liveData, Throwable err) {
		liveData.postValue(null);
		handleError(err);
	}
}
