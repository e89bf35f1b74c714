/*
 * Process-wide static settings for the SDK: a log-flag bitmask, on/off switches, channel, device
 * id, server URL and report policy. Code elsewhere reads these through static getters. Several
 * getters take a Context they never use and just return a field. isRealtime does not read a field
 * here; it reads StatAgent's immediate-report flag, so StatAgent.setImmediateReport controls it.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.qpush.report.util.FlagStore;
import com.qihoo.qpush.report.util.Logger;

/**
 * 配置的集中管理类
 */
public class ReportConfig {
    /*** SDK初始化状态** */
    private static long sdkState = 0L;
    /** true:SDK工作中，false:关闭状态* */
    private static boolean enabled = true;
    /** 打印开关* */
    private static int logFlags = 4;
    /* debug模式* */
    private static boolean debugMode = false;
    /*** 后台调试模式**/
    private static boolean backgroundEnabled = false;
    /* 是否独立使用* */
    private static boolean standalone = false;

    /**
     * 日志模式
     */
    public static void setLogFlags(int flags) {
        // Replaces the whole bitmask that hasLogFlag tests against, so bits are not merged with
        // the previous value.
        logFlags = flags;
    }

    /**
     * 设置appkey
     * @param context
     * @param appkey
     */
    public static void setAppKey(Context context, String appkey) {
        try {
            // AppConfig is prepared before the key reaches Logger and FlagStore. A failure in any
            // step is logged under "QHConfig" and not rethrown, so later steps may be skipped
            // silently.
            AppConfig.init(context);
            Logger.setAppKey(appkey);
            FlagStore.init();
        } catch (Throwable e) {
            Logger.logError("QHConfig", "setAppkey", e);
        }
    }

    /**
     * 设置渠道号
     */
    public static void setChannel(String channel1) {
        // Forwards to AppConfig only; mChannel, which getChannel returns, is a separate field.
        AppConfig.setChannel(channel1);
    }

    /**
     * 设置开启日志
     */
    public static void setLogEnabled(boolean islogopen) {
        // Sets logEnabled, which isLogEnabled returns; it is independent of the logFlags bitmask.
        logEnabled = islogopen;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isInitialized(Context context) {
        // True only when sdkState holds exactly 1; the context argument plays no part.
        if (sdkState == 1) {
            return true;
        }
        return false;
    }

    /**
     * Events are uploaded as they come while immediate reporting is on.
     */
    public static boolean isRealtime(Context context) {
        return StatAgent.immediateReport;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isBackgroundEnabled(Context context) {
        return backgroundEnabled;
    }

    public static boolean hasLogFlag(int logFlag) {
        // Every bit of logFlag must be set in logFlags. With the default 4, hasLogFlag(4) gives 4
        // & 4 == 4, true; hasLogFlag(6) gives 4 & 6 = 4, not 6, so false.
        return (logFlags & logFlag) == logFlag;
    }

    public static boolean isStandalone(Context context) {
        return standalone;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static String getChannel() {
        return mChannel;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    @Deprecated
    public static String getLegacyKey() {
        return legacyKey;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isSilentMode() {
        return silentMode;
    }

    public static boolean isOfflineMode() {
        return offlineMode;
    }

    public static int getReportPolicy() {
        return reportPolicy;
    }

    // 渠道号
    private static String mChannel = null;

    /**
     * 当前手机设备的唯一标识
     */
    private static String deviceId;
    /*** 服务器地址 ***/
    private static String serverUrl;
    /* 是否测试模式* */
    private static boolean testMode;
    private static String legacyKey = "";
    private static boolean logEnabled = false;
    /* 是否静默模式* */
    private static boolean silentMode = false;
    /* 是否离线* */
    private static boolean offlineMode = false;
    /*** 扩展信息** */
    private static String extraInfo = "";
    /**
     * 上报策略
     */
    private static int reportPolicy = 0;
}
