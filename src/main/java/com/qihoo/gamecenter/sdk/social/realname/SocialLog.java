/*
 * Thin wrappers that send debug, error and info messages to SdkLogger with the fixed
 * "SocialModule." prefix followed by the caller-supplied class name.
 */
package com.qihoo.gamecenter.sdk.social.realname;

import com.qihoo.gamecenter.sdk.common.util.SdkLogger;

public class SocialLog {
    public static void logDebug(String classType, String eventInfo) {
        SdkLogger.debug("SocialModule.", classType, eventInfo);
    }

    public static void logError(String classType, String eventInfo, Throwable throwable) {
        SdkLogger.error("SocialModule.", classType, eventInfo, throwable);
    }

    /**
     * The varargs reach SdkLogger as one array, leaving joining and formatting to it.
     */
    public static void logInfo(String classType, Object... eventInfo) {
        SdkLogger.info("SocialModule.", classType, eventInfo);
    }
}
