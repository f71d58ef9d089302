package com.zaltavan.funny.bean;

/**
 * Result type of account/bindMobile; nothing reads a member of it.
 */
public class LoginBean {
}
