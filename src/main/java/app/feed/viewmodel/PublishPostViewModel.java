/*
 * Publishing flow and topic lookups. publish chains a multipart upload into a createPost call, so
 * the second request runs only once the uploaded file's URL is known, and a nonzero code from
 * either step becomes an error. Progress and the outcome leave through RxBus rather than LiveData,
 * so other screens receive them. Topic lists go through requestData, which yields the plain data
 * or null.
 */
package app.feed.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonObject;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.TopicBean;
import com.zaltavan.funny.thirdparty.album.AlbumFile;

import java.io.File;
import java.util.List;

import app.core.main.util.AppInfo;
import app.net.api.ApiService;
import app.net.api.UploadApi;
import app.network.ProgressRequestBody;
import app.rxbus.RxBus;
import app.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布页：推荐话题、系统话题，以及上传文件并发帖。
 * 上传进度（0~100，失败时 -1）在主线程发到 RxBus 14；发帖成功后，带帖子字段的 AlbumFile 发到
 * RxBus 2（关闭选择页，首页插入该帖）。
 */
public class PublishPostViewModel extends BaseViewModel {

	/**
	 * The uploader keeps the listener it is first built with (ServiceManager), so it is one for the
	 * whole process, not one per screen.
	 */
	public static final ProgressRequestBody.RequestProgressListener UPLOAD_PROGRESS = (bytesWritten, contentLength, done) -> {
		// A contentLength of 0 or less posts nothing. With a known length, 512000 of 2048000 bytes
		// gives 512000*100/2048000 = 25.
		if (contentLength > 0) {
			int percent = (int) (bytesWritten * 100 / contentLength);
			// The listener can fire off the main thread, so the post is moved to the UI thread
			// before RxBus subscribers see it.
			ThreadUtils.runOnUiThread(() -> RxBus.getInstance().post(14, percent));
		}
	};

	public PublishPostViewModel(@NonNull Application app) {
		super(app);
	}

	public MutableLiveData<List<TopicBean.SubTopicBean>> loadRecommendTopics() {
		return requestData(ApiService.ApiServiceFactory.create().getRecommendTopics(body(new JsonObject())));
	}

	public MutableLiveData<List<TopicBean>> loadSystemTopics() {
		return requestData(ApiService.ApiServiceFactory.create().getSystemTopics(body(new JsonObject())));
	}

	/**
	 * Uploads the file through the server uploader, then creates the post. The request outlives
	 * the screen (it is not added to this model's subscriptions), as the user waits on home.
	 */
	public void publish(AlbumFile albumFile, String title, String topicIds, String topics) {
		File file = new File(albumFile.getPath());
		MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
				RequestBody.create(MediaType.parse(albumFile.getMimeType()), file));
		Observable<AlbumFile> post = UploadApi.UploadApiFactory.createServerUploader(UPLOAD_PROGRESS).uploadFile(part)
				.flatMap(upload -> {
					// Throwing inside flatMap sends the failure to the error consumer below, which
					// posts -1 to RxBus 14.
					if (upload.getCode() != 0) {
						throw new IllegalStateException(upload.getMsg());
					}
					String url = upload.getData().getUrl();
					JsonObject params = new JsonObject();
					params.addProperty("title", title);
					params.addProperty("postType", albumFile.getPostType());
					params.addProperty("url", url);
					params.addProperty("topicIds", topicIds);
					params.addProperty("topics", topics);
					// Only runs after a successful upload and sends the uploaded url, not the
					// local path.
					return ApiService.ApiServiceFactory.create().createPost(body(params))
							.map(result -> {
								if (result.getCode() != 0) {
									throw new IllegalStateException(result.getMsg());
								}
								// Builds a new AlbumFile rather than changing the input. Its path
								// is the remote url, and its post id is the data returned by
								// createPost.
								AlbumFile posted = new AlbumFile();
								posted.setPostId(result.getData());
								posted.setPostType(albumFile.getPostType());
								posted.setPath(url);
								posted.setTitle(title);
								posted.setTopicIds(topicIds);
								posted.setTopics(topics);
								return posted;
							});
				});
		// Success and failure both end on the bus: the posted AlbumFile on 2, or -1 on 14 together
		// with a toast and handleError.
		subscribe(post, posted -> RxBus.getInstance().post(2, posted), err -> {
			RxBus.getInstance().post(14, -1);
			AppInfo.showMessage(getApplication(), "发布失败：" + err.getMessage());
			handleError(err);
		});
	}

	/**
	 * The list of a successful reply, null on failure.
	 */
	private <T> MutableLiveData<T> requestData(Observable<BaseResultBean<T>> observable) {
		MutableLiveData<T> liveData = new MutableLiveData<>();
		// A reply with a nonzero code yields null just like a network error, so observers only
		// need to test for null.
		addSubscription(subscribe(observable, result -> liveData.setValue(result.getCode() == 0 ? result.getData() : null), err -> {
			liveData.setValue(null);
			handleError(err);
		}));
		return liveData;
	}
}
