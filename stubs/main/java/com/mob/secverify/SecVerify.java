package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;

/**
 * Stand-in for SecVerify of Mob SecVerify (one-tap sign-in through the carrier), which no registry
 * serves; written from this project's callers. No carrier can be reached here, so one-tap sign-in
 * is not available: every pre-verification fails, and the app's own phone login is the way in.
 */
public class SecVerify {

    /** Answers on the main thread, after the call returns, through callback's failure path. */
    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(new VerifyException("一键登录不可用，请使用手机号登录")));
    }
}
