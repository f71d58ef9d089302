/*
 * Declares one form-encoded POST that sends five named fields to the client log endpoint, with a
 * factory that builds the service through ServiceManager; the result type is left as Object.
 */
package app.net.api;

import app.common.ServiceManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogApi {
    @FormUrlEncoded
    @POST("clientLog")
    Observable<Object> logClient(@Field("type") String type,
                          @Field("stype") String stype,
                          @Field("source") String source,
                          @Field("id") long id,
                          @Field("data") String data);

    class LogApiFactory {

        public static LogApi create() {
            return ServiceManager.getInstance().createService(LogApi.class, "http://log.service.example/logkit/");
        }
    }
}
