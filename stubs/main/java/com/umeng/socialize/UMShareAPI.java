package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for UMShareAPI of Umeng share, which no registry serves; written from this project's
 * callers. WeChat and QQ can't be reached here, so no share is ever started and no activity result
 * belongs to one.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Hands an activity result to the share that asked for it: there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
