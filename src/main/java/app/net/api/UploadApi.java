/*
 * Declares file transfer calls: a multipart POST that uploads a single file part, and a streamed
 * GET that downloads from an absolute URL given on each call. UploadApiFactory builds two variants
 * through ServiceManager.createFileService against different base URLs. The OSS uploader passes
 * only a response progress listener and the server uploader passes only a request progress
 * listener, with null in the other slot.
 */
package app.net.api;

import com.zaltavan.funny.bean.UploadVideoOrImageBean;

import app.network.ProgressRequestBody;
import app.network.ProgressResponseBody;

import app.common.ServiceManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UploadApi {

    @Multipart
    @POST("upload")
    Observable<UploadVideoOrImageBean> uploadFile(
            @Part MultipartBody.Part file
    );

    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);

    class UploadApiFactory {

        public static UploadApi createOssUploader(ProgressResponseBody.ResponseProgressListener listener) {
            return ServiceManager.getInstance().createFileService(UploadApi.class,
                    "http://oss.service.example/postfile/", listener, null);
        }

        public static UploadApi createServerUploader(ProgressRequestBody.RequestProgressListener listener) {
            return ServiceManager.getInstance().createFileService(UploadApi.class,
                    "https://server.service.example/data/", null, listener);
        }
    }
}
