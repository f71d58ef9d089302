/*
 * Keeps app-wide static state and helpers. init must run with an activity before trackEvent
 * reports anything, because it stores the context that call needs. The four refresh flags are
 * plain static booleans that one screen sets and another reads and resets; nothing synchronizes
 * them.
 */
package app.core.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级的公共信息与状态：渠道、版本、提示、键盘、统计事件，以及页面间的刷新标记。
 */
public class AppInfo {

    public static Context context;

    /** 点赞状态变化后置为true，"我的"页面据此刷新喜欢列表 */
    public static boolean needRefreshLike = false;
    /** 关注状态变化后置为true，"我的"页面据此刷新用户信息 */
    public static boolean needRefreshUser = false;
    /** 首页图文列表插入了新发布的帖子 */
    public static boolean hasNewItem = false;
    /** 首页视频列表插入了新发布的视频，等待播放 */
    public static boolean pendingInsertPlay = false;

    public static void init(Activity activity) {
        // The application context is kept rather than the activity, so the static field does not
        // hold on to a finished activity.
        context = activity.getApplicationContext();
    }

    public static void showMessage(Context context, String message) {
        ToastUtils.showShort(message);
    }

    /** 统计事件 */
    public static void trackEvent(String eventId) {
        // Before init, context is null and the event is silently dropped.
        if (context != null) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }

    /**
     * 点赞/点踩类型的名称，用于上报：like 2~6 为五种表情，dislike 2~4 为不看了、屏蔽作者、屏蔽话题。
     */
    public static String getActionType(String actant, int type) {
        String[] names = "dislike".equals(actant)
                ? new String[]{"cancel", "dislike", "hate_look", "forbid_author", "forbid_topics"}
                : new String[]{"cancel", "like", "look_after", "deep_heart", "thanks_cry", "very_like", "laugh_up"};
        // A type out of range falls back to the number as text. Example: ("dislike", 3) gives
        // forbid_author and ("like", 9) gives "9". Any actant other than "dislike", null included,
        // uses the like names.
        return type >= 0 && type < names.length ? names[type] : String.valueOf(type);
    }

    /** "user_info"中以JSON保存的帖子id列表，没有时为空列表 */
    public static List<Long> getCachedPostIds(String key) {
        String json = SPUtils.getInstance("user_info").getString(key, "");
        // A missing key gives the empty string, which Gson parses to null, hence the empty-list
        // fallback; malformed JSON throws instead.
        List<Long> ids = new Gson().fromJson(json, new TypeToken<List<Long>>() {}.getType());
        return ids == null ? new ArrayList<>() : ids;
    }

    /** 渠道：清单里的 UMENG_CHANNEL，没有时为null */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Null comes back when the manifest has no meta-data, when the key is absent, or when
            // the package lookup fails.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode();
    }
}
