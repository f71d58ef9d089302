package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

/**
 * Stand-in for PreVerifyCallback of Mob SecVerify, which no registry serves; written from this
 * project's callers: the answer to SecVerify.preVerify.
 */
public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
