/*
 * Forwards a tag and message to SdkLog; the error variants pass only the exception's localized
 * message, not its stack trace.
 */
package com.qihoo.gamecenter.sdk.suspend.log;

import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

/**
 * 日志输出类。
 */
public class LogUtils2 {

    public static void logError(String str, Exception e) {
        SdkLog.error(str, e.getLocalizedMessage());
    }

    public static void logDebug(String str, String info) {
        SdkLog.debug(str, info);
    }

    public static void logError(String str, Throwable t) {
        SdkLog.error(str, t.getLocalizedMessage());
    }

}
