/*
 * Fetches a per-app control document at most once per configured interval, parses its short-keyed
 * JSON into report, sampling, switch and counter sections, and writes each section into the
 * persisted local settings. syncControl drives the whole flow. shouldUpdate checks the stored
 * ControlUpdateTime, resetUpdateTime stamps it before any network work, download fetches the body,
 * and parse builds a ControlConfig. The apply steps then write AppConfig values and clear stored
 * report data for any category that is sampled out or switched off. Every failure is caught and
 * logged, so callers never see an exception.
 */
package com.qihoo.qpush.report.control;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.qpush.report.Mode;
import com.qihoo.qpush.report.StatAgent;
import com.qihoo.qpush.report.persist.ReportManager;
import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.qpush.report.util.FlagStore;
import com.qihoo.qpush.report.util.JsonUtil;
import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.PrefUtil.PrefKey;
import com.qihoo.qpush.report.util.PrefUtil;
import com.qihoo.qpush.report.util.ReportHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Control configuration fetched from the server and applied to the local report settings.
 */
public class ControlConfig {


    private String version;


    /**
     * Stays null unless the parsed JSON has a "g" object, which is why syncControl null-checks it
     * before applying.
     */
    private ReportConfig reportConfig;


    /**
     * Stays null unless the parsed JSON has an "s" object.
     */
    private SamplingConfig samplingConfig;


    /**
     * parse sets this from key "l" (default -1) only when the body parses as a JSON object. It
     * stays null for an empty body, "e", "{}" or malformed text.
     */
    private SwitchConfig switchConfig;


    /**
     * Stays null unless the parsed JSON has a "t" object.
     */
    private CounterConfig counterConfig;


    /**
     * Runs the full fetch-parse-apply cycle, or does nothing if the update interval has not passed
     * yet. Sections are applied in a fixed order: report, sampling, switch, counters, then
     * ReportHelper.applyConfig.
     */
    public static void syncControl(Context context) {
        try {
            if (shouldUpdate(context)) {
                // The timestamp is stored before the download, so a failed download or parse still
                // waits a full interval before the next attempt instead of retrying on every call.
                resetUpdateTime(context);
                // Both flags are removed on every cycle that passes the interval check, whether or
                // not the download later succeeds.
                FlagStore.remove(context, "EC_Flag");
                FlagStore.remove(context, "EC_SendFlag");
                boolean beta = com.qihoo.qpush.report.ReportConfig.isTestMode();
                String appkey = Logger.getAppKey(context);
                // In test mode the key gets a "_beta" suffix, so key "abc" requests
                // "abc_beta.html" and key "abc" outside test mode requests "abc.html".
                String appkey_beta = beta ? appkey + "_beta" : appkey;
                String configPath = AppConfig.controlUrl + appkey_beta + ".html?m2=" + DeviceInfo.getM2(context);
                Logger.log("Control", "config path :" + configPath);
                // download returns null for a non-2xx status or any error; in that case nothing
                // below runs and the old settings stay in place.
                String configInfo = download(configPath);
                if (configInfo != null) {
                    Logger.log("Control", configInfo);
                    // parse always returns an object, even for unparseable text, so the null check
                    // that follows never fails. The section checks below decide what is applied.
                    ControlConfig controlConfig = parse(configInfo);
                    if (controlConfig != null) {
                        if (controlConfig.getReportConfig() != null) {
                            // retryCount is parsed as a long and narrowed to int here.
                            StatAgent.setRetryCount(context, (int) controlConfig.getReportConfig().retryCount);
                            AppConfig.setBackgroundInterval(context, controlConfig.getReportConfig().backgroundInterval);
                            AppConfig.setExpireHours(context, controlConfig.getReportConfig().expireHours);
                            AppConfig.setRetryTimes(context, controlConfig.getReportConfig().retryTimes);
                            AppConfig.setSessionTimeout(context, controlConfig.getReportConfig().sessionTimeout);
                            AppConfig.setPayloadSize(context, controlConfig.getReportConfig().payloadSize);
                            AppConfig.setBufferSize(context, controlConfig.getReportConfig().bufferSize);
                            AppConfig.setMaxSize(context, controlConfig.getReportConfig().maxSize);
                            AppConfig.setRetryPeriod(context, controlConfig.getReportConfig().retryPeriod);
                            AppConfig.setFallbackEnabled(context, controlConfig.getReportConfig().fallbackEnabled);
                            AppConfig.setMaxEntries(context, controlConfig.getReportConfig().maxEntries);
                            AppConfig.setTimeoutSecs(context, controlConfig.getReportConfig().timeoutSecs);
                        }
                        if (controlConfig.getSamplingConfig() != null) {
                            AppConfig.setSamplingRate(context, "activity", controlConfig.getSamplingConfig().getSamplingMode());
                            AppConfig.setSamplingRate(context, Mode.A.name(), controlConfig.getSamplingConfig().getEventRateA());
                            AppConfig.setSamplingRate(context, Mode.B.name(), controlConfig.getSamplingConfig().getEventRateB());
                            // The check runs after the new rates are stored, so it reflects the
                            // downloaded sampling mode. When activity is sampled out, its stored
                            // records are dropped at once.
                            if (!AppConfig.shouldSample(context, "activity")) {
                                ReportManager.clear(context, Logger.getAppKey(context), "activity");
                            }
                        }
                        // Each switch index that is not enabled clears that category's stored
                        // records for this app key. "activity" can be cleared both here and by the
                        // sampling step above.
                        if (!controlConfig.getSwitchConfig().isUnset()) {
                            AppConfig.setSwitchFlags(context, controlConfig.getSwitchConfig().getFlags());
                            ReportManager.applySwitch(context, Logger.getAppKey(context), controlConfig.getSwitchConfig());
                            if (!controlConfig.getSwitchConfig().isEnabled(12)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "terminate");
                            }
                            if (!controlConfig.getSwitchConfig().isEnabled(11)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "activity");
                            }
                            if (!controlConfig.getSwitchConfig().isEnabled(16)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "event");
                            }
                            if (!controlConfig.getSwitchConfig().isEnabled(17)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "social");
                            }
                            if (!controlConfig.getSwitchConfig().isEnabled(19)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "live");
                            }
                            if (!controlConfig.getSwitchConfig().isEnabled(20)) {
                                ReportManager.clear(context, Logger.getAppKey(context), "play");
                            }
                        }
                        if (controlConfig.getCounterConfig() != null) {
                            // Values are Long objects, as put in by CounterConfig.parse, which is
                            // why each one is cast before unboxing.
                            HashMap counters = controlConfig.getCounterConfig().getCounters();
                            for (Iterator iterator = counters.keySet().iterator(); iterator.hasNext(); ) {
                                String key = (String) iterator.next();
                                AppConfig.setCounter(context, key, ((Long) counters.get(key)).longValue());
                            }

                        }
                        // Called last so it sees every value written above.
                        ReportHelper.applyConfig(context);
                        Logger.log("Control", "over");
                    }
                }
            }
        } catch (Throwable e) {
            // Any exception stops the cycle at that point. Settings written before the failure
            // stay applied, and the next attempt waits for the full interval.
            Logger.log("Control", "", e);
        }
    }


    /**
     * Builds a ControlConfig from the control body, reading the keys in this order: version "a",
     * switch "l", then the optional "s", "g" and "t" objects. If a later key throws, for example
     * "g" not being an object, the exception is logged and the fields already set are kept.
     */
    public static ControlConfig parse(String str) {
        ControlConfig controlConfig = new ControlConfig();
        try {
            // An empty body, "e" or "{}" (compared ignoring case) skips parsing and leaves every
            // section null.
            if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("e") && !str.equalsIgnoreCase("{}")) {
                JSONObject json = new JSONObject(str);
                controlConfig.setVersion(JsonUtil.getString(json, "a", ""));
                controlConfig.setSwitchConfig(new SwitchConfig(JsonUtil.getLong(json, "l", -1L).longValue()));
                if (json.has("s")) {
                    controlConfig.setSamplingConfig(SamplingConfig.parse(json.getJSONObject("s")));
                }
                if (json.has("g")) {
                    controlConfig.setReportConfig(ReportConfig.parse(json.getJSONObject("g")));
                }
                if (json.has("t")) {
                    controlConfig.setCounterConfig(CounterConfig.parse(json.getJSONObject("t")));
                }
            }
        } catch (Throwable e) {
            Logger.log("Control", "", e);
        }
        return controlConfig;
    }


    /**
     * Reads the configured control interval, converts small values from hours, and asks PrefUtil
     * whether that much time has passed since ControlUpdateTime.
     */
    private static boolean shouldUpdate(Context context) {
        long delInterval = AppConfig.getControlInterval(context);
        // values below 3600 are taken as hours
        if (delInterval < 3600L) {
            // For example a stored 24 becomes 86400, while 7200 is already at least 3600 and is
            // used unchanged.
            delInterval *= 3600L;
        }
        return PrefUtil.isIntervalPassed(context, PrefKey.ControlUpdateTime.name(), delInterval);
    }


    /**
     * Performs a GET and returns the body decoded as UTF-8 for a 2xx response. It returns null on
     * any other status or on an exception. The finally block closes the stream and disconnects on
     * every path, including early returns.
     */
    private static String download(String configPath) {
        HttpURLConnection conn = null;
        String str = null;
        InputStream is = null;
        try {
            conn = Logger.openConnection(configPath, "GET", null, "UTF-8");
            int code = conn.getResponseCode();
            // A non-2xx status returns null before the stream is opened, so only the connection
            // needs closing.
            if (code < 200 || code >= 300) {
                return null;
            }
            is = conn.getInputStream();
            if (is == null) {
                return str;
            }
            str = Logger.readString(is, "UTF-8");
            return str;
        } catch (Throwable e) {
            Logger.log("Control", "readFromPath", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable closeError) {
                    Logger.log("Control", "readFromPath", closeError);
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return str;
    }


    private static void resetUpdateTime(Context context) {
        PrefUtil.updateTime(context, PrefKey.ControlUpdateTime.name());
    }


    public CounterConfig getCounterConfig() {
        return counterConfig;
    }


    public void setReportConfig(ReportConfig reportConfig) {
        this.reportConfig = reportConfig;
    }


    public void setSamplingConfig(SamplingConfig samplingConfig) {
        this.samplingConfig = samplingConfig;
    }


    public void setCounterConfig(CounterConfig counterConfig) {
        this.counterConfig = counterConfig;
    }


    public void setSwitchConfig(SwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }


    public void setVersion(String version) {
        this.version = version;
    }


    public ReportConfig getReportConfig() {
        return reportConfig;
    }


    public SamplingConfig getSamplingConfig() {
        return samplingConfig;
    }


    public SwitchConfig getSwitchConfig() {
        return switchConfig;
    }
}
