/*
 * Home feed network calls. Each method builds a JsonObject payload and passes the ApiService or
 * LogApi observable through PageViewModel's request(), so every caller observes its own LiveData.
 * downloadFile works differently: it runs an RxJava chain on the io scheduler, writes the body
 * with FileUtils and reports back on the main thread through the consumers it is given.
 */
package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.HomeVideoDisLikeBean;
import com.zaltavan.funny.bean.HomeVideoImageListBean;
import com.zaltavan.funny.bean.HomeVideoLikeBean;
import com.zaltavan.funny.bean.PostReviewBean;

import java.util.List;

import app.common.FileUtils;
import app.net.api.ApiService;
import app.net.api.LogApi;
import app.net.api.UploadApi;
import app.network.ProgressResponseBody;
import app.viewmodel.PageViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页视频和图文：列表、观看上报、点赞、不喜欢、关注、评论和视频预下载。
 * Like FeedViewModel, each request makes a new holder: the response on success, null on failure.
 */
public class HomeImageViewModel extends PageViewModel {
	public HomeImageViewModel(@NonNull Application app) {
		super(app);
	}

	/**
	 * tab 1 视频, 2 图文; unviewedPostIds are the ids handed out before and not viewed, which the
	 * server hands out again.
	 */
	public MutableLiveData<BaseResultBean<HomeVideoImageListBean>> loadList(int tab, List<Long> unviewedPostIds) {
		JsonObject params = new JsonObject();
		params.addProperty("tab", tab);
		JsonArray ids = new JsonArray();
		// unviewedPostIds must not be null, or the loop throws. An empty list still sends an empty
		// array, and ids 5 and 9 become [5,9].
		for (Long id : unviewedPostIds) {
			ids.add(id);
		}
		params.add("unviewedPostIds", ids);
		return request(ApiService.ApiServiceFactory.create().getHomePosts(body(params)));
	}

	/**
	 * Same payload and endpoint as FeedViewModel.followUser, so the reply has the same shape.
	 */
	public MutableLiveData<BaseResultBean<Object>> follow(long followUserId, int type) {
		JsonObject params = new JsonObject();
		params.addProperty("followUserId", followUserId);
		params.addProperty("type", type);
		return request(ApiService.ApiServiceFactory.create().followUser(body(params)));
	}

	/**
	 * parentId "" for a comment on the post; the feedback box passes 0 and "" for replyType and
	 * replyTo, as a comment answers no one.
	 */
	public MutableLiveData<BaseResultBean<PostReviewBean>> addComment(long postId, String parentId, String content, int replyType, String replyTo) {
		JsonObject params = new JsonObject();
		params.addProperty("postId", postId);
		params.addProperty("parentId", parentId);
		params.addProperty("content", content);
		return request(ApiService.ApiServiceFactory.create().addComment(body(params)));
	}

	public MutableLiveData<BaseResultBean<HomeVideoLikeBean>> likePost(int likeType, long postId) {
		JsonObject params = new JsonObject();
		params.addProperty("postId", postId);
		params.addProperty("likeType", likeType);
		// The payload is just postId and likeType; the reply arrives as a HomeVideoLikeBean
		// wrapped by request() like the other calls.
		return request(ApiService.ApiServiceFactory.create().updateLike(body(params)));
	}

	public MutableLiveData<BaseResultBean<HomeVideoDisLikeBean>> dislikePost(int disLikeType, long postId) {
		JsonObject params = new JsonObject();
		params.addProperty("postId", postId);
		params.addProperty("disLikeType", disLikeType);
		// Mirrors likePost, with disLikeType and the updateDislike endpoint.
		return request(ApiService.ApiServiceFactory.create().updateDislike(body(params)));
	}

	/**
	 * 观看时长上报; the reply is the log server's object ({} when it has nothing to say).
	 */
	public MutableLiveData<Object> reportPoint(long postId, String json) {
		// Fixes logClient's first three strings to "play", "post", "post". reportAction below uses
		// the same call but sends "action" first and lets the caller choose actant and source.
		return request(LogApi.LogApiFactory.create().logClient("play", "post", "post", postId, json));
	}

	public MutableLiveData<Object> reportAction(long postId, String actant, String source, String json) {
		return request(LogApi.LogApiFactory.create().logClient("action", actant, source, postId, json));
	}

	/**
	 * Downloads url to path (through path + ".download", FileUtils.downloadFile); onResult gets
	 * whether the file was written.
	 */
	public void downloadFile(String url, String path, ProgressResponseBody.ResponseProgressListener listener,
							 Consumer<Boolean> onResult, Consumer<Throwable> onError) {
		// subscribeOn(Schedulers.io()) keeps both the download and the disk write in
		// FileUtils.downloadFile off the main thread, and observeOn then delivers onResult or
		// onError on the main thread. The listener goes to createOssUploader to report progress
		// while the body streams. addSubscription hands the Disposable to this model instead of
		// returning it to the caller.
		addSubscription(UploadApi.UploadApiFactory.createOssUploader(listener).downloadFile(url)
				.subscribeOn(Schedulers.io())
				.map(responseBody -> FileUtils.downloadFile(path, responseBody))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onResult, onError));
	}
}
