package app.net.api;

import app.common.ServiceManager;

import f.a.g_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogApi {
    /**
     * Form-encoded: id is sent as its decimal text, and Retrofit omits any String field passed as
     * null.
     */
    @FormUrlEncoded
    @POST("clientLog")
    g_2<Object> logClient(@Field("type") String type,
                          @Field("stype") String stype,
                          @Field("source") String source,
                          @Field("id") long id,
                          @Field("data") String data);

    class LogApiFactory {

        public static LogApi create() {
            return ServiceManager.getInstance().createService(LogApi.class, "https://log.clipshare.example/logkit/");
        }
    }
}
