package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.TopicListBean;

import d.o.o;

import app.viewmodel.PageViewModel;
import app.net.api.ApiService;

import i.c0;
import i.y;

/**
 * Each request method makes a new holder per call, so a caller observes only the outcome of its
 * own request: the response on success, null on failure.
 */
public class FeedViewModel extends PageViewModel {
	public FeedViewModel(@NonNull Application app) {
		super(app);
	}

	public o<BaseResultBean<TopicListBean>> requestTopics(String params) {
		o<BaseResultBean<TopicListBean>> liveData = new o<>();
		// params goes out unchanged as the JSON body; nothing here checks that it is valid JSON.
		c0 body = c0.create(y.g("application/json; charset=utf-8"), params);
		addSubscription(subscribe(ApiService.Builder.getService().getTopicList(body), data -> {
			liveData.h(data);
		}, err -> onTopicFailure(liveData, err)));
		return liveData;
	}

	public o<BaseResultBean<HomeVideoImageListBean>> requestHomeVideos(String params) {
		o<BaseResultBean<HomeVideoImageListBean>> liveData = new o<>();
		c0 body = c0.create(y.g("application/json; charset=utf-8"), params);
		addSubscription(subscribe(ApiService.Builder.getService().getHomeVideoImageList(body), data -> {
			liveData.h(data);
		}, err -> onHomeVideoFailure(liveData, err)));
		return liveData;
	}

	public o<BaseResultBean<Object>> requestObject(String params) {
		o<BaseResultBean<Object>> liveData = new o<>();
		c0 body = c0.create(y.g("application/json; charset=utf-8"), params);
		addSubscription(subscribe(ApiService.Builder.getService().requestObject(body), data -> {
			liveData.h(data);
		}, err -> onObjectFailure(liveData, err)));
		return liveData;
	}

	/**
	 * Null is stored before handleError runs, so observers must treat a null value as a failed
	 * request, not as an empty result.
	 */
	private void onTopicFailure(o<BaseResultBean<TopicListBean>> liveData, Throwable err) {
		liveData.h(null);
		handleError(err);
	}

	private void onHomeVideoFailure(o<BaseResultBean<HomeVideoImageListBean>> liveData, Throwable err) {
		liveData.h(null);
		handleError(err);
	}

	private void onObjectFailure(o<BaseResultBean<Object>> liveData, Throwable err) {
		liveData.h(null);
		handleError(err);
	}
}
