/*
 * Declares the two Retrofit calls the download code uses: a streamed GET that returns the raw
 * body, and a POST whose reply is read as a string.
 */
package app.download;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Download API interface for file downloads
 */
public interface DownloadApi {

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @POST
    Call<String> postForString(@Url String url, @Body RequestBody body);

}
