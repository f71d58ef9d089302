/*
 * Checks that an ApiService call reaches TestApp's stub server and that the reply is parsed into
 * the result bean.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.zaltavan.funny.TestApp;
import com.zaltavan.funny.bean.BaseResultBean;
import com.zaltavan.funny.bean.MyOwnerUserInfoBean;

import app.net.api.ApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ApiService call, built by ServiceManager for its own base URL, reaches the server the app.server setting names. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    @Rule public final TestApp app = new TestApp();

    @Test public void apiCallReachesTheServerTheSettingNames() {
        // This JSON is the whole login body. blockingFirst waits on the test thread for the first
        // reply.
        RequestBody body = RequestBody.create("{\"phone\":\"13800001234\",\"deviceId\":\"d1\"}",
                MediaType.get("application/json; charset=utf-8"));
        BaseResultBean<MyOwnerUserInfoBean> result = ApiService.ApiServiceFactory.create().login(body).blockingFirst();
        assertEquals(0, result.getCode());
        // The expected nickname is 用户 plus the phone's last four digits, the same pattern
        // PostReviewAdapterTest expects.
        assertEquals("用户1234", result.getData().getUserBase().getNickname());
    }
}
