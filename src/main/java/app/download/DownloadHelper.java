/*
 * Runs file downloads and string POSTs through one Retrofit/OkHttp instance, and writes downloaded
 * bodies to disk with progress callbacks. requestDownload enqueues a streamed GET. Its response
 * goes through downloadToFile to downloadInBackground, which starts a new thread; writeStream and
 * copyStream then copy the body into the target file in 4 KB chunks, reporting onStart,
 * onProgress, onFinish or onError. postRequest enqueues a POST and sends the reply text to a
 * success or failure callback. getInstance builds the static client and instance on the first
 * call, and every later request reuses them.
 */
package app.download;

import app.download.listener.DownloadListener;
import app.util.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;

/**
 * Download helper class for handling file downloads
 */
public class DownloadHelper {

    /**
     * Set by getInstance on its first call and reused afterwards; requestDownload and postRequest
     * both reach the API through it.
     */
    public static DownloadHelper instance;
    /**
     * The OkHttp client behind the shared instance, kept with 10-second timeouts and HTTP/1.1
     * only.
     */
    public static OkHttpClient client;
    public DownloadApi api;

    /**
     * Wraps the given client in a Retrofit whose API methods all take absolute URLs.
     */
    public DownloadHelper(OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Placeholder base URL; every request passes a full @Url
        builder.baseUrl("http://www.baidu.com");
        // Retrofit uses the first converter that accepts a type. Scalars comes first, so
        // Call<String> gets the raw body text rather than Gson parsing. ResponseBody needs neither
        // converter.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(client);
        Retrofit retrofit = builder.build();

        api = retrofit.create(DownloadApi.class);
    }

    /**
     * Returns at once; the copy runs on a separate thread, so listener callbacks arrive off the
     * caller's thread.
     */
    public static void downloadToFile(final String filePath,
            final Response<ResponseBody> response,
            final DownloadListener listener) {
        downloadInBackground(filePath, response, listener);
    }

    /**
     * Runs the copy on the calling thread and blocks until the stream ends or fails.
     */
    public static void writeStream(File file, InputStream inputStream,
            long totalLength, DownloadListener listener) {
        copyStream(file, inputStream, totalLength, listener);
    }

    /**
     * Create file download request
     */
    public static void requestDownload(String url, String savePath, DownloadListener listener) {
        // A transport failure, such as a refused connection or a timeout, reaches the listener's
        // onError through onFailure below.
        Call<ResponseBody> call = getInstance().api.downloadFile(url);

        // Enqueued asynchronously. Only the network exchange runs here; the body is read later on
        // the thread that downloadInBackground starts.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                    Response<ResponseBody> response) {
                // Every HTTP response arrives here, error statuses included; downloadInBackground
                // separates those by their null body.
                downloadToFile(savePath, response, listener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(t.toString());
            }
        });
    }

    /**
     * Get singleton instance
     */
    public static DownloadHelper getInstance() {
        // The client and API are built lazily on the first call, and later calls return the same
        // instance.
        if (instance == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(10, TimeUnit.SECONDS);
            // Restricting the client to HTTP/1.1 means it never negotiates HTTP/2.
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

            // Keeps the platform's standard hostname check. It does not add OkHttp's own verifier.
            builder.hostnameVerifier(new SystemHostnameVerifier());

            client = builder.build();
            instance = new DownloadHelper(client);
        }
        return instance;
    }

    /**
     * Execute POST request
     */
    public static void postRequest(String url, @Body RequestBody body,
            final StringCallback successCallback,
            final StringCallback failCallback) {
        // The ScalarsConverterFactory registered in the constructor turns the response body into
        // this String.
        Call<String> call = getInstance().api.postForString(url, body);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // When successCallback is null, nothing is reported, not even on an error
                    // status; failCallback is reached from here only when a success callback
                    // exists.
                    if (successCallback != null) {
                        String responseBody = response.body();
                        if (response.isSuccessful() && responseBody != null) {
                            successCallback.onResult(responseBody);
                        } else {
                            // Sends non-2xx or empty responses to this callback's own onFailure.
                            // The null Throwable is harmless, because onFailure never reads it.
                            onFailure(call, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (failCallback != null) {
                        // The failure callback always receives the fixed text "failure", never the
                        // Throwable's message, so callers cannot tell the causes apart.
                        failCallback.onResult("failure");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copy stream to file
     */
    public static void copyStream(File destFile, InputStream srcStream,
            long totalLength, DownloadListener listener) {
        // onStart fires before the file is created. After a createNewFile error nothing is copied,
        // so onError is reported once.
        listener.onStart();

        // Create parent directory and file if needed
        if (!destFile.exists()) {
            if (!destFile.getParentFile().exists()) {
                // mkdirs also creates any missing directories above the parent.
                destFile.getParentFile().mkdirs();
            }
            try {
                // Fails, for example, when the directory could not be created or is not writable.
                destFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                listener.onError("createNewFile IOException");
                try {
                    srcStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                return;
            }
        }

        // A long counter, so the running total does not overflow on files larger than 2 GB.
        long progress = 0;
        OutputStream outputStream = null;

        try {
            // FileOutputStream without append truncates any existing file, so a download replaces
            // the old contents.
            outputStream = new BufferedOutputStream(new FileOutputStream(destFile));

            byte[] buffer = new byte[1024 * 4];
            int bytesRead;
            while ((bytesRead = srcStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                progress += bytesRead;

                // Calculate percentage; without a known length (-1) or with 0 none is reported.
                if (totalLength > 0) {
                    // The multiplication is done in long before dividing. Example: 4,096 of 10,000
                    // bytes gives 409,600 / 10,000 = 40 percent. Callbacks come once per chunk, so
                    // the same percentage can repeat.
                    int percentage = (int) (100 * progress / totalLength);
                    listener.onProgress(percentage);
                }
            }

            // onFinish is reported before the finally block flushes and closes the output.
            // Buffered bytes may therefore still be unwritten when the listener sees the path.
            listener.onFinish(destFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            // Read or write failures end the copy with this single onError; onFinish is not
            // called, and a partly written file stays on disk.
            listener.onError("IOException");
        } finally {
            try {
                // The source is closed even after an error, which releases the HTTP response body
                // and its connection.
                srcStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Download file in background thread
     */
    public static void downloadInBackground(String filePath,
            final Response<ResponseBody> response,
            final DownloadListener listener) {
        // Each download gets its own new thread, so no thread pool limits concurrent downloads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Retrofit gives a null body for non-2xx responses; the listener then gets
                    // onError with the HTTP status.
                    if (response.body() == null) {
                        listener.onError("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and copyStream then
                    // skips progress reports.
                    writeStream(new File(filePath), response.body().byteStream(),
                            response.body().contentLength(), listener);
                } catch (Exception e) {
                    // An exception that escapes writeStream is only printed, and the listener
                    // hears nothing more.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Hostname verifier that defers to the platform's default verification
     */
    public static class SystemHostnameVerifier implements HostnameVerifier {
        public SystemHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Delegates each check to the JDK's default HttpsURLConnection verifier at call time.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
