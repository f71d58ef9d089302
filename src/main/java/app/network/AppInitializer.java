/*
 * Process-wide singleton. init must run with the Application before the utilcode helpers or
 * sharing are used, and newBuilder hands out Retrofit builders taken from ApiClient. getInstance
 * uses double-checked locking on a volatile field, so only one instance is created even when
 * threads race.
 */
package app.network;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.client.main.share.ShareConfig;

import retrofit2.Retrofit;

/**
 * Start-up work for the application, and the Retrofit builder ServiceManager uses for its plain
 * (no progress listener) services.
 */
public class AppInitializer {

  public static volatile AppInitializer instance = null;

  public static AppInitializer getInstance() {
    if (instance == null) {
      synchronized (AppInitializer.class) {
        if (instance == null) {
          instance = new AppInitializer();
        }
      }
    }
    return instance;
  }

  /**
   * utilcode's helpers (ToastUtils, SPUtils, ActivityUtils, LogUtils...) all reach the
   * application through Utils; the share SDK gets the app's keys.
   */
  public void init(Application application) {
    Utils.init(application);
    ShareConfig.configure(application);
  }

  /**
   * ApiClient's builder without progress listeners.
   */
  public Retrofit.Builder newBuilder(String baseUrl) {
    // Passing null for both listener arguments gives a builder with no progress reporting.
    return ApiClient.getInstance().newRetrofitBuilder(baseUrl, null, null);
  }
}
