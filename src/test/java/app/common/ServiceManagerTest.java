package app.common;

import static org.junit.Assert.assertEquals;

import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.net.api.ApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** An ApiService call, built by ServiceManager for its own base URL, reaches the server the app.server setting names. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    private StubServer server;

    @Before public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        ServiceManager.instance = null;
    }

    @After public void tearDown() {
        System.clearProperty("app.server");
        ServiceManager.instance = null;
        server.stop();
    }

    @Test public void apiCallReachesTheServerTheSettingNames() {
        RequestBody body = RequestBody.create("{\"phone\":\"13800001234\",\"deviceId\":\"d1\"}",
                MediaType.get("application/json; charset=utf-8"));
        BaseResultBean<MyOwnerUserInfoBean> result = ApiService.ApiServiceFactory.create().login(body).blockingFirst();
        assertEquals(0, result.getCode());
        assertEquals("用户1234", result.getData().getUserBase().getNickname());
    }
}
