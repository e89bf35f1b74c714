/*
 * Holds the report settings parsed from the "g" object of the control body. Each key is optional
 * and falls back to its own default. ControlConfig.syncControl reads the package-private fields
 * directly and passes each one to the matching AppConfig or StatAgent setter.
 */
package com.qihoo.qpush.report.control;

import com.qihoo.qpush.report.util.JsonUtil;

import org.json.JSONObject;

/**
 * Report settings read from the "g" block of the control config.
 */
public class ReportConfig {


    /**
     * Defaults to 1 and is narrowed to int when syncControl passes it to StatAgent.setRetryCount.
     */
    long retryCount;

    private long wifiInterval;

    private long mobileInterval;

    private long offlineInterval;

    private long windowSecs;

    long backgroundInterval;

    long expireHours;

    long sessionTimeout;

    long payloadSize;

    long bufferSize;

    long maxSize;

    long retryTimes;

    long retryPeriod;

    long fallbackEnabled;

    long maxEntries;

    long timeoutSecs;


    /**
     * Builds a ReportConfig from the "g" object. Each field takes the JSON value for its key when
     * present, otherwise the default written next to it. JsonUtil.getLong returns a Long, which is
     * unboxed into the long setters.
     */
    public static ReportConfig parse(JSONObject jsonObj) {
        ReportConfig reportConfig = new ReportConfig();
        reportConfig.setRetryCount(JsonUtil.getLong(jsonObj, "r", 1L).longValue());
        reportConfig.setWifiInterval(JsonUtil.getLong(jsonObj, "G2", 600L));
        reportConfig.setMobileInterval(JsonUtil.getLong(jsonObj, "G3", 300L));
        reportConfig.setOfflineInterval(JsonUtil.getLong(jsonObj, "G4", 180L));
        // The default for "BG" is 28800.
        reportConfig.setBackgroundInterval(JsonUtil.getLong(jsonObj, "BG", 28800L));
        reportConfig.setWindowSecs(JsonUtil.getLong(jsonObj, "W", 60L));

        // The default for "t" is 24 and the default for "s" is 30000. These pass unchanged to
        // AppConfig.setExpireHours and setSessionTimeout.
        reportConfig.setExpireHours(JsonUtil.getLong(jsonObj, "t", 24L));
        reportConfig.setSessionTimeout(JsonUtil.getLong(jsonObj, "s", 30000L));
        // The default expressions evaluate to 5120 here, 2097152 for "b" and 52428800 for "ms".
        // The 1024L operand keeps the multiplication in long arithmetic.
        reportConfig.setPayloadSize(JsonUtil.getLong(jsonObj, "p", 5 * 1024L));
        reportConfig.setBufferSize(JsonUtil.getLong(jsonObj, "b", 2 * 1024 * 1024L));
        reportConfig.setMaxSize(JsonUtil.getLong(jsonObj, "ms", 50 * 1024 * 1024L));

        // "rt" and "rp" both default to 1.
        reportConfig.setRetryTimes(JsonUtil.getLong(jsonObj, "rt", 1L));
        reportConfig.setRetryPeriod(JsonUtil.getLong(jsonObj, "rp", 1L));
        // This flag is kept as a number rather than a boolean, with default 0, and the number is
        // passed unchanged to AppConfig.setFallbackEnabled.
        reportConfig.setFallbackEnabled(JsonUtil.getLong(jsonObj, "fb", 0L));
        // "me" defaults to 100 and "tm" defaults to 30.
        reportConfig.setMaxEntries(JsonUtil.getLong(jsonObj, "me", 100L));
        reportConfig.setTimeoutSecs(JsonUtil.getLong(jsonObj, "tm", 30L));
        return reportConfig;
    }


    public void setRetryCount(long retryCount) {
        this.retryCount = retryCount;
    }


    public void setWifiInterval(long wifiInterval) {
        this.wifiInterval = wifiInterval;
    }


    public void setMobileInterval(long mobileInterval) {
        this.mobileInterval = mobileInterval;
    }


    public void setOfflineInterval(long offlineInterval) {
        this.offlineInterval = offlineInterval;
    }


    public void setBackgroundInterval(long backgroundInterval) {
        this.backgroundInterval = backgroundInterval;
    }


    public void setWindowSecs(long windowSecs) {
        this.windowSecs = windowSecs;
    }


    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }


    public void setPayloadSize(long payloadSize) {
        this.payloadSize = payloadSize;
    }


    public void setBufferSize(long bufferSize) {
        this.bufferSize = bufferSize;
    }


    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }


    public void setRetryTimes(long retryTimes) {
        this.retryTimes = retryTimes;
    }


    public void setRetryPeriod(long retryPeriod) {
        this.retryPeriod = retryPeriod;
    }


    public void setExpireHours(long expireHours) {
        this.expireHours = expireHours;
    }


    public void setFallbackEnabled(long fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public void setMaxEntries(long maxEntries) {
        this.maxEntries = maxEntries;
    }

    public void setTimeoutSecs(long timeoutSecs) {
        this.timeoutSecs = timeoutSecs;
    }

}
