package app.network;

import app.network.ProgressRequestBody.RequestProgressListener;
import app.network.ProgressResponseBody.ResponseProgressListener;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaltavan.common.http.ParamNames;

import i.a0;
import i.b0;
import i.d0;
import i.i_2;
import i.l_2;
import i.x;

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

import l.s;
import l.v.a.g_2;

import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

  /**
   * Volatile so that a thread skipping the lock in getInstance never sees a partly constructed
   * instance.
   */
  public static volatile ApiClient instance = null;
  public final TrustManager[] trustManagers = createTrustManagers();
  public Gson gson;

  public ApiClient() {
    new l_2.a(l_2.h).d(true).f(
        new TlsVersion[] { TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0 }).c(
        new i_2[] { i_2.s, i_2.u, i_2.l, i_2.o, i_2.n, i_2.q, i_2.r,
            i_2.m, i_2.p_2, i_2.g_4, i_2.f, i_2.i_4 }).a();
  }

  // Platform default trust managers, so server certificates are validated
  private static TrustManager[] createTrustManagers() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the platform's default CA certificates.
      factory.init((KeyStore) null);
      return factory.getTrustManagers();
    } catch (GeneralSecurityException e) {
      // Rethrown unchecked because this runs from a field initializer; constructing ApiClient then
      // fails.
      throw new IllegalStateException(e);
    }
  }

  public static ApiClient getInstance() {
    if (instance == null) {
      synchronized (ApiClient.class) {
        // Checked again inside the lock so two threads that both saw null still create only one
        // instance.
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
  public s.b newRetrofitBuilder(String baseUrl, ResponseProgressListener responseListener,
      RequestProgressListener requestListener) {
    s.b builder = new s.b();
    // Each call creates a new client carrying these listeners, while the Gson below is built once
    // and shared.
    builder.g(createOkHttpClient(responseListener, requestListener));
    builder.c(baseUrl);
    builder.b(l.w.a.a.g(getGson()));
    builder.a(g_2.d());
    return builder;
  }

  public final Gson getGson() {
    if (gson == null) {
      GsonBuilder gsonbuilder = new GsonBuilder();
      // Lenient parsing accepts JSON that strict mode would reject.
      gsonbuilder.setLenient();
      // Names come from @ParamNames when present; see ParamNameStrategy.
      gsonbuilder.setFieldNamingStrategy(new ParamNameStrategy());
      // Null fields are written as JSON null instead of being left out.
      gsonbuilder.serializeNulls();
      gson = gsonbuilder.create();
    }
    return gson;
  }

  public final a0 createOkHttpClient(final ResponseProgressListener responseListener,
      RequestProgressListener requestListener) {

    SSLContext sslContext = null;
    try {
      sslContext = SSLContext.getInstance("TLS");
      // No key managers, so no client certificate is sent; server certificates are checked by the
      // platform trust managers.
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
    } catch (NoSuchAlgorithmException | KeyManagementException ep) {
      ep.printStackTrace();
    }

    a0.a builder = new a0.a();
    builder.R(true);
    builder.e(30, TimeUnit.SECONDS);
    builder.Q(30, TimeUnit.SECONDS);
    builder.T(30, TimeUnit.SECONDS);
    builder.b(new StethoInterceptor());
    builder.S(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.c(HttpLoggingInterceptor.Level.NONE);
    builder.a(interceptor);
    builder.N(new HostnameVerifier() {
      @Override
      public boolean verify(String hostname, SSLSession session) {
        // Defers to the platform's default hostname check, so the certificate must match the host.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
      }
    });

    // The progress wrappers are added only for non-null listeners; otherwise bodies pass through
    // unwrapped.
    if (responseListener != null) {
      builder.b(new x() {
        @Override
        public d0 intercept(x.a chain) {
          d0 originalResponse = chain.a(chain.S());
          d0.a builder = originalResponse.S();
          builder.b(
              new ProgressResponseBody(originalResponse.b(), responseListener));
          return builder.c();
        }
      });
    }

    if (requestListener != null) {
      builder.b(new x() {
        @Override
        public d0 intercept(x.a chain) {
          b0 request = chain.S();
          b0.a builder = request.i();
          ProgressRequestBody progressRequestBody =
              new ProgressRequestBody(request.a(), requestListener);
          builder.k(request.h(), progressRequestBody);
          return chain.a(builder.b());
        }
      });
    }

    return builder.c();
  }

  public static class ParamNameStrategy implements FieldNamingStrategy {

    @Override public String translateName(Field field) {
      // For example, a field annotated @ParamNames("user_id") maps to "user_id"; an unannotated
      // field keeps its Java name.
      ParamNames name = field.getAnnotation(ParamNames.class);
      return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }
  }
}
