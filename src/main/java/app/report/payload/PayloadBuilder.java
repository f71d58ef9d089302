/*
 * Assembles JSON action-log payloads and posts them to the log server. Callers add parts with
 * addUserInfo, addDisplays and addPageRequest, then call send, which adds the common device and
 * user block itself before posting. Each helper writes one fixed key, so calling it again replaces
 * the earlier value rather than adding a second one.
 */
package app.report.payload;

import android.content.Context;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.core.main.util.AppInfo;
import app.net.api.LogApi;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.schedulers.Schedulers;

public class PayloadBuilder {


    public static void addUserInfo(JsonObject payload) {
        // The user id comes from the "user_info" preferences, and the device id from the utility
        // library's unique device id.
        payload.addProperty("userId", SPUtils.getInstance("user_info").getLong("user_id"));
        payload.addProperty("deviceId", DeviceUtils.getUniqueDeviceId());
    }

    public static void addCommon(JsonObject payload, Context context) {
        JsonObject common = new JsonObject();
        // Appending "" turns a null into the text "null" instead of leaving the value out.
        common.addProperty("area_code", SPUtils.getInstance("user_info").getString("area_code") + "");// 国家区号
        common.addProperty("brand", Build.BRAND + "");// 机器品牌
        common.addProperty("channel", AppInfo.getChannel(context) + "");// 渠道
        common.addProperty("model", Build.MODEL + "");// 机器型号
        common.addProperty("did", DeviceUtils.getUniqueDeviceId());// 唯一 ID
        common.addProperty("os", "android");// 系统
        common.addProperty("uid", SPUtils.getInstance("user_info").getLong("user_id"));// 用户 id
        // Only Wi-Fi is told apart: mobile data and no network both give "noWifi".
        common.addProperty("net", NetworkUtils.isWifiConnected() ? "wifi" : "noWifi");// 是否为 wifi 网络
        common.addProperty("vc", AppInfo.getVersionCode(context));// 版本号
        payload.add("common", common);
    }

    public static void addDisplays(JsonObject payload,
                                   String displayType,
                                   long itemId,
                                   String itemType,
                                   int order) {
        // Each call writes a displays array holding exactly one item, so a payload carries only
        // the last display added.
        JsonObject displayItem = new JsonObject();
        // 推荐类型
        displayItem.addProperty("displayType", displayType);
        displayItem.addProperty("item_id", itemId);
        displayItem.addProperty("item_type", itemType);
        displayItem.addProperty("order", order);
        JsonArray displays = new JsonArray();
        displays.add(displayItem);
        payload.add("displays", displays);
    }

    /**
     * Adds the common block and posts the action log to the log server (type "action_log", data
     * the JSON); the reply is not read.
     */
    public static void send(JsonObject payload, Context context) {
        // The common block is added here, so callers do not add it themselves.
        addCommon(payload, context);
        LogUtils.i("action-log", payload.toString());
        // The request runs on the io scheduler, and an error is only printed, so a failed post is
        // dropped without retry.
        LogApi.LogApiFactory.create().logClient("action_log", null, null, 0, payload.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> { }, Throwable::printStackTrace);
    }

    public static void addPageRequest(JsonObject payload, int pageNum, int pageSize) {
        // pageNum and pageSize are passed through unchecked.
        JsonObject pageRequest = new JsonObject();
        pageRequest.addProperty("pageNum", pageNum);
        pageRequest.addProperty("pageSize", pageSize);
        payload.add("pageRequest", pageRequest);
    }
}
