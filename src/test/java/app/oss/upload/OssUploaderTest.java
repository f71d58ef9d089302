/*
 * Uploads a file two ways: through OssUploader, with an OSSClient pointed at the stub server, and
 * through UploadApi's OSS uploader service. Afterwards it reads the bytes back from the stub to
 * check that they arrived whole. The first test waits on a latch that either callback releases.
 * The second blocks on the reply.
 */
package app.oss.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.net.api.UploadApi;
import app.net.callback.ResultCallback;
import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.UploadVideoOrImageBean;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Files going up: OssUploader to the OSS endpoint with progress, and UploadApi's OSS uploader. */
@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public final TestApp app = new TestApp();

    @Test public void uploadsToTheOssEndpointReportingProgress() throws Exception {
        // 300,000 bytes with one byte set, so a reply of the right length but all zeros fails the
        // comparison at the end.
        byte[] bytes = new byte[300_000];
        bytes[0] = 1;
        File file = folder.newFile("clip.mp4");
        Files.write(file.toPath(), bytes);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader("127.0.0.1");
        // The client uses the stub server's base URL as its endpoint, with fixed STS credentials.
        OSSClient oss = new OSSClient(RuntimeEnvironment.getApplication(), app.server.baseUrl(),
                new OSSStsTokenCredentialProvider("ak", "sk", "token"), conf);
        List<Integer> progress = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array, so the anonymous callback can set a flag that the test reads after
        // the latch.
        boolean[] ok = {false};

        // funny-posts is the bucket and video/clip.mp4 the object key. The last check finds the
        // bytes at the base URL plus the key, without the bucket.
        new OssUploader(oss, "funny-posts").upload("video/clip.mp4", file.getPath(), new ResultCallback<PutObjectResult>() {
            @Override public void onError() { done.countDown(); }
            @Override public void onSuccess(PutObjectResult result) { ok[0] = true; done.countDown(); }
            @Override public void onProgress(int p) { progress.add(p); }
        });

        // onError and onSuccess both release the latch. A failure therefore ends the wait early
        // and is caught by the next assertion, and the 20 seconds bound a hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(ok[0]);
        // Only the last progress value is checked, and it must be 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertArrayEquals(bytes, app.server.file(app.server.baseUrl() + "/video/clip.mp4"));
    }

    @Test public void ossUploaderServiceSendsTheFileAndReadsTheReplyWithProgress() {
        boolean[] read = {false};
        // OR-ing done keeps the flag set once the listener has reported the end, even if later
        // calls pass false.
        UploadApi api = UploadApi.UploadApiFactory.createOssUploader((bytesRead, contentLength, done) -> read[0] |= done);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/png")));

        UploadVideoOrImageBean reply = api.uploadFile(part).blockingFirst();

        assertEquals(0, reply.getCode());
        // The reply's url is where the stub serves the uploaded bytes.
        assertArrayEquals(new byte[]{1, 2, 3}, app.server.file(reply.getData().getUrl()));
        assertTrue(read[0]);
    }
}
