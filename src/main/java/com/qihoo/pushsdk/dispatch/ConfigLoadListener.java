/*
 * Receives a lookup's holder, chosen address, success flag, error code and retry flag.
 */
package com.qihoo.pushsdk.dispatch;

/**
 * 从中心中获取推送的IP地址列表接口
 */
public interface ConfigLoadListener {

    void onConfigLoad(ConfigHolder configHolder, PushConfig pushConfig, boolean isSuccessed, int errCode, boolean needRetry);
    
}
