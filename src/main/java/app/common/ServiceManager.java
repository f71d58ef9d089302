/*
 * Lazily builds and caches one service object per known base URL, and is reached through a
 * double-checked singleton. createService uses the AppInitializer builder for three fixed URLs.
 * createFileService uses the ApiClient builder for two: the first gets only the response progress
 * listener and the second only the request progress listener. Each cache field is volatile and
 * filled under the class lock, so concurrent first calls build a service once. A URL matching none
 * of the branches returns null.
 */
package app.common;

import app.network.ApiClient;
import app.network.AppInitializer;
import app.network.ProgressRequestBody;
import app.network.ProgressResponseBody;

public class ServiceManager {

    /**
     * Volatile so that a thread passing the unlocked null check never sees a partly built
     * instance.
     */
    public static volatile ServiceManager instance = null;

    public volatile Object apiService;
    public volatile Object logService;//logKit服务器
    public volatile Object logDataService;//logKit的数据服务器

    public volatile Object postFileService;//文件上传专用的服务器
    public volatile Object dataService;//data服务器

    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    public <T> T createService(Class<T> serviceType, String baseUrl) {
        T t = null;
        // The first serviceType passed for a URL decides the cached object; later calls with that
        // URL get the same object cast to whatever type they ask for.
        if ("https://server.service.example/api/".equals(baseUrl)) {
            if (apiService == null) {
                synchronized (ServiceManager.class) {
                    if (apiService == null) {
                        apiService = AppInitializer.getInstance().newBuilder(baseUrl).build().create(serviceType);
                    }
                }
            }
            t = (T) apiService;
        } else if ("http://log.service.example/logkit/".equals(baseUrl)) {
            if (logService == null) {
                synchronized (ServiceManager.class) {
                    if (logService == null) {
                        logService = AppInitializer.getInstance().newBuilder(baseUrl).build().create(serviceType);
                    }
                }
            }
            t = (T) logService;
        } else if ("http://data.service.example/logkit/".equals(baseUrl)) {
            if (logDataService == null) {
                synchronized (ServiceManager.class) {
                    if (logDataService == null) {
                        logDataService = AppInitializer.getInstance().newBuilder(baseUrl).build().create(serviceType);
                    }
                }
            }
            t = (T) logDataService;
        }
        return t;
    }

    /**
     * Listeners are captured only when a service is first built; listeners passed on later calls
     * for the same URL are not used.
     */
    public <T> T createFileService(Class<T> serviceType, String baseUrl
            , ProgressResponseBody.ResponseProgressListener responseProgressListener
            , ProgressRequestBody.RequestProgressListener requestProgressListener) {
        T t = null;

        if ("http://oss.service.example/postfile/".equals(baseUrl)) {
            if (postFileService == null) {
                synchronized (ServiceManager.class) {
                    if (postFileService == null) {
                        postFileService = ApiClient.getInstance().newRetrofitBuilder(baseUrl, responseProgressListener, null).build()
                                .create(serviceType);
                    }
                }
            }

            t = (T) postFileService;
        } else if ("https://server.service.example/data/".equals(baseUrl)) {
            if (dataService == null) {
                synchronized (ServiceManager.class) {
                    if (dataService == null) {
                        dataService = ApiClient.getInstance().newRetrofitBuilder(baseUrl, null, requestProgressListener)
                                .build().create(serviceType);
                    }
                }
            }

            t = (T) dataService;
        }
        return t;
    }
}
