/*
 * Builds Retrofit builders whose OkHttp client, base URL, JSON converter and RxJava2 call adapter
 * are all set up in one place. newRetrofitBuilder calls createOkHttpClient for the transport,
 * serverUrl to pick the base URL and getGson for the converter. The singleton instance holds the
 * trust managers used by every client it builds and caches the Gson it hands out. Optional
 * progress listeners are attached per client as network interceptors that swap the request or
 * response body for a byte-counting wrapper.
 */
package app.network;

import app.network.ProgressRequestBody.RequestProgressListener;
import app.network.ProgressResponseBody.ResponseProgressListener;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltavan.common.http.ParamNames;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully constructed
   * client to other threads.
   */
  public static volatile ApiClient instance = null;
  /**
   * Built once per instance; createOkHttpClient hands the whole array to the SSL context and casts
   * element 0 to X509TrustManager for OkHttp.
   */
  public final TrustManager[] trustManagers = createTrustManagers();
  public Gson gson;

  public ApiClient() {
    new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).supportsTlsExtensions(true).tlsVersions(
        new TlsVersion[] { TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0 }).cipherSuites(
        new CipherSuite[] { CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,
            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA }).build();
  }

  // Platform default trust managers, so server certificates are validated
  private static TrustManager[] createTrustManagers() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory fall back to the platform's default trust store.
      factory.init((KeyStore) null);
      return factory.getTrustManagers();
    } catch (GeneralSecurityException e) {
      // Rethrown unchecked because the field initializer calls this, so a failure surfaces from
      // constructing ApiClient.
      throw new IllegalStateException(e);
    }
  }

  /**
   * The outer null check skips the lock once the instance exists; the inner check stops two
   * threads that both saw null from each creating a client.
   */
  public static ApiClient getInstance() {
    if (instance == null) {
      synchronized (ApiClient.class) {
        if (instance == null) {
          instance = new ApiClient();
        }
      }
    }
    return instance;
  }

  /**
   * 自定义JSON字段命名 自定义gson配置 自定义retrofit参数...
   *
   * @return builder实例
   */
  public Retrofit.Builder newRetrofitBuilder(String baseUrl, ResponseProgressListener responseListener,
      RequestProgressListener requestListener) {
    // Each call builds a fresh OkHttpClient, so the listeners passed here only affect services
    // created from this builder.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(createOkHttpClient(responseListener, requestListener));
    builder.baseUrl(serverUrl(baseUrl));
    // Retrofit tries converter factories in the order added, so this one sees responses first and
    // hands non-empty bodies on to the Gson converter through nextResponseBodyConverter.
    builder.addConverterFactory(new NullOnEmptyConverterFactory());
    builder.addConverterFactory(GsonConverterFactory.create(getGson()));
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    return builder;
  }

  /**
   * The system property app.server (for example "http://127.0.0.1:41234"), when set, takes the
   * place of baseUrl's scheme, host and port, and the path stays; without it baseUrl stands.
   */
  public static String serverUrl(String baseUrl) {
    String server = System.getProperty("app.server");
    if (server == null || server.isEmpty()) {
      return baseUrl;
    }
    // HttpUrl.get throws IllegalArgumentException when the property or baseUrl is not a valid http
    // or https URL.
    HttpUrl target = HttpUrl.get(server);
    return HttpUrl.get(baseUrl).newBuilder().scheme(target.scheme()).host(target.host())
        .port(target.port()).build().toString();
  }

  /**
   * Built lazily on first use and reused afterwards; there is no lock, so two threads racing here
   * may each build one.
   */
  public final Gson getGson() {
    if (gson == null) {
      GsonBuilder gsonbuilder = new GsonBuilder();
      // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names, and
      // serializeNulls writes null fields out instead of dropping them.
      gsonbuilder.setLenient();
      gsonbuilder.setFieldNamingStrategy(new ParamNameStrategy());
      gsonbuilder.serializeNulls();
      gson = gsonbuilder.create();
    }
    return gson;
  }

  public final OkHttpClient createOkHttpClient(final ResponseProgressListener responseListener,
      RequestProgressListener requestListener) {

    SSLContext sslContext = null;
    try {
      sslContext = SSLContext.getInstance("TLS");
      // Null key managers mean no client certificate is offered; server certificates are checked
      // against trustManagers.
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
    } catch (NoSuchAlgorithmException | KeyManagementException ep) {
      ep.printStackTrace();
    }

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.retryOnConnectionFailure(true);
    // Connect, read and write each time out separately after 30 seconds.
    builder.connectTimeout(30, TimeUnit.SECONDS);
    builder.readTimeout(30, TimeUnit.SECONDS);
    builder.writeTimeout(30, TimeUnit.SECONDS);
    builder.addNetworkInterceptor(new StethoInterceptor());
    builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    builder.addInterceptor(interceptor);
    builder.hostnameVerifier(new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        // Delegates to the platform's default verifier, so the certificate must match the
        // requested host name.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
      }
    });

    // As a network interceptor this wraps the body actually received, so the listener is told of
    // bytes as the caller reads them, not when the headers arrive.
    if (responseListener != null) {
      builder.addNetworkInterceptor(new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Response originalResponse = chain.proceed(chain.request());
          Response.Builder builder = originalResponse.newBuilder();
          builder.body(
              new ProgressResponseBody(originalResponse.body(), responseListener));
          return builder.build();
        }
      });
    }

    if (requestListener != null) {
      builder.addNetworkInterceptor(new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Request request = chain.request();
          Request.Builder builder = request.newBuilder();
          ProgressRequestBody progressRequestBody =
              new ProgressRequestBody(request.body(), requestListener);
          // The method is kept and only the body replaced, so the wrapper's writeTo reports upload
          // progress while OkHttp sends the request.
          builder.method(request.method(), progressRequestBody);
          return chain.proceed(builder.build());
        }
      });
    }

    return builder.build();
  }

  public static class ParamNameStrategy implements FieldNamingStrategy {

    /**
     * A ParamNames annotation's value is used as the JSON name; otherwise the Java field name is
     * used unchanged.
     */
    @Override public String translateName(Field field) {
      ParamNames name = field.getAnnotation(ParamNames.class);
      return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }
  }
}
