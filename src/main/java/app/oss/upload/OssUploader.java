/*
 * Uploads a local file to an OSS bucket asynchronously and passes progress, success and failure on
 * to a ResultCallback. upload builds a put request for the stored bucket, adds a progress listener
 * that turns byte counts into a whole percentage, and hands the request to the client. On failure,
 * logError first records whichever exception details are present, then the callback is told of the
 * error.
 */
package app.oss.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;

import app.net.callback.ResultCallback;

/**
 * 阿里云OSS上传
 */
public class OssUploader {
    public OSS oss;
    public String bucketName;

    public OssUploader(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    public void upload(String fileName, String path, final ResultCallback<PutObjectResult> callback) {
        // The file at the local path is stored under fileName as the object key in the configured
        // bucket.
        final PutObjectRequest request =
                new PutObjectRequest(bucketName, fileName, path);

        // 进度
        request.setProgressCallback((requests, uploadSizes, totalSizes) -> {
            // Integer division truncates, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
            int p = (int) ((uploadSizes * 100) / totalSizes);
            callback.onProgress(p);
        });

        // 异步上传
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // callback.onError receives no exception, so this log is the only place the
                // failure details are kept.
                logError(clientExcepion, serviceException);

                // 上传失败
                callback.onError();
            }
        });
    }

    public final void logError(ClientException clientExcepion, ServiceException serviceException) {
        // 客户端异常，例如网络异常等
        if (clientExcepion != null) {
            LogUtils.e(Log.getStackTraceString(clientExcepion));
        }
        if (serviceException != null) {
            // 服务端异常
            LogUtils.e("ErrorCode", serviceException.getErrorCode());
            LogUtils.e("RequestId", serviceException.getRequestId());
            LogUtils.e("HostId", serviceException.getHostId());
            LogUtils.e("RawMessage", serviceException.getRawMessage());
        }
    }
}
