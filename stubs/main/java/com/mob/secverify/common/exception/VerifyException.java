package com.mob.secverify.common.exception;

/**
 * Stand-in for VerifyException of Mob SecVerify, which no registry serves; written from this
 * project's callers: why a verification failed.
 */
public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
