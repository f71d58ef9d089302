package com.zaltavan.funny.bean;

/**
 * Result type of an upload; nothing reads a member of it.
 */
public class UploadVideoOrImageBean {
}
