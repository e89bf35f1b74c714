/*
 * Static public entry point of the reporting SDK. initialize runs once, sets up AppConfig and
 * queues InitTask on the executor shared with EventReporter. Events go through dispatchEvent to
 * EventReporter. Errors go through onError to SendReportTask, then sendReport, which stores the
 * event and may upload it. Almost every public method catches Throwable and logs it, so callers
 * never see exceptions. The static flags sending and immediateReport are shared with
 * ReportTriggerListener and ReportConfig.
 */
package com.qihoo.qpush.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.qihoo.qpush.report.event.EventReporter;
import com.qihoo.qpush.report.network.SurvivalService;
import com.qihoo.qpush.report.persist.ReportManager;
import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.qpush.report.util.CommonParams;
import com.qihoo.qpush.report.util.CrashHandler;
import com.qihoo.qpush.report.util.DataStore;
import com.qihoo.qpush.report.util.EventBuilder;
import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.NetworkMonitor;
import com.qihoo.qpush.report.util.PrefUtil;
import com.qihoo.qpush.report.util.ReportHelper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * 这个类是负责上报部分代码，上报部分需要初始化、设置上报方式和对外提供接口
 */
public class StatAgent {
    private StatAgent() {
    }

    /**
     * Synchronized with the initialized flag, so later calls return at once. The flag is set even
     * when queuing failed, so a failed start is not retried.
     */
    public static synchronized void initialize(Context ctx) {
        if (initialized) {
            return;
        }
        Context appContext;
        try {
            appContext = ctx.getApplicationContext();
        } catch (Throwable e) {
            // Falls back to the given context if getApplicationContext throws.
            appContext = ctx;
        }
        try {
            // AppConfig.init runs on the caller's thread. The rest of setup runs on the executor,
            // so initialize returns before that work is done.
            AppConfig.init(appContext);
            InitTask runner = new InitTask(appContext, ctx);
            executor.execute(runner);
        } catch (Throwable e) {
            // If bit 2 of AppConfig's debug flags is set, the start-up failure is itself reported
            // through onError with source "dcsdk".
            if (Logger.hasFlag(AppConfig.getDebugFlags(ctx), 2)) {
                onError(ctx, Logger.getStackTraceString(e), "dcsdk");
            }
            Logger.logError("QHStatAgent", "", e);
        }
        initialized = true;
    }

    /**
     * 设置上报方式
     *
     * @param policy 0 或 1
     */
    @SuppressLint("InlinedApi")
    public static void setDefaultReportPolicy(Context context, int policy) {
        try {
            initialize(context);
            final Context ctxThread = AppConfig.getAppContext(context);
            Logger.log("reportType", String.valueOf(policy));
            // Only 0 and 1 are accepted; other values store nothing. The new value is compared
            // with Logger.getReportPolicy. For example, with the current value 0 and policy 1,
            // sendData runs first and then 1L is stored under "local_report_policy". Going from 1
            // to 0 calls resetPolicy instead, and the same value only stores.
            if (policy == 0 || policy == 1) {
                if (policy == 1 && Logger.getReportPolicy(ctxThread) == 0) {
                    Logger.sendData(ctxThread, false);
                } else if (policy == 0 && Logger.getReportPolicy(ctxThread) == 1) {
                    Logger.resetPolicy(ctxThread);
                }
                DataStore.put(ctxThread, "local_report_policy", Long.valueOf(policy));
            }
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "setDefaultReportPolicy", e);
        }
    }

    public static void onEvent(Context cxt, String eventid) {
        try {
            // Plain events use value 1, priority L5 and mode A, with no label, source or listener.
            dispatchEvent(cxt, eventid, null, null, 1, Priority.L5, Mode.A, null, null);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "onEvent", e);
        }
    }

    public static void onEventWithParams(Context context, String eventid, HashMap<String, String> kvs) {
       try {
            dispatchEvent(context, eventid, null, kvs, 1, Priority.L5, Mode.A, null, null);
        } catch (Throwable e) {
           Logger.logError("QHStatAgent", "onEvent", e);
        }
    }
    /**
     * 立即上报
     */
    public static void setImmediateReport(boolean immediateReport) {
        StatAgent.immediateReport = immediateReport;
    }

    /**
     * Tries per upload, from the control config.
     */
    public static void setRetryCount(Context context, int count) {
        // Stored as a Long under "retry_count" with no range check, so zero or negative counts are
        // kept as given.
        DataStore.put(context, "retry_count", Long.valueOf(count));
    }

    public static boolean isInBackground() {
        return inBackground;
    }

    public static void setInBackground(boolean inBackground) {
        StatAgent.inBackground = inBackground;
    }

    /**
     * [辅助方法]直接发送数据
     */
    public static void onError(Context cxt, String eventName, String source) {
        try {
            final Context context = AppConfig.getAppContext(cxt);
            // Returns at once; the event is built, stored and possibly uploaded on the executor
            // thread.
            SendReportTask runner = new SendReportTask(context, eventName, source);
            executor.execute(runner);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "onError", e);
        }
    }

    static void sendReport(Context ctx, String eventName, String source) {
        initialize(ctx);
        // Reports whose source is "dcsdk" (in any case) are capped by AppConfig.errorReportCount.
        // For example, with the counter at 2 the report passes and the counter becomes 3, and
        // every later "dcsdk" report returns here. Nothing shown resets the counter.
        if (source != null && source.equalsIgnoreCase("dcsdk")) {
            if (AppConfig.errorReportCount >= 3) {
                return;
            }
            AppConfig.errorReportCount++;
        }
        JSONObject event = EventBuilder.build(eventName, ctx, source);
        Logger.log("QHStatAgent", event.toString());
        Context context = AppConfig.getAppContext(ctx);
        // The event is always stored with the common parameters. An upload is attempted right away
        // only when background mode is on and Logger.canSend allows it.
        ReportManager.reportException(context, CommonParams.get(context), event, true);
        if (ReportConfig.isBackgroundEnabled(context)) {
            if (Logger.canSend(context)) {
                Logger.sendData(ctx, true);
            }
        }
    }

    /**
     * 初始化CrashHandler
     */
    public static void onEventReporter(Context ctx) {
        try {
            initialize(ctx);
            final Context context = AppConfig.getAppContext(ctx);
            // The Thread is used only as a Runnable: the executor calls its run on a pool thread,
            // which runs ReporterInitTask.
            Thread thread = new Thread(new ReporterInitTask(context));
            executor.execute(thread);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "onError", e);
        }
    }

    private static void dispatchEvent(Context context,
            String eventid,
            String label,
            HashMap<String, String> kvs,
            int eventValue,
            Priority priority,
            Mode mode,
            String statEventSource,
            EventListener listener) {
        try {
            EventReporter.reportEvent(context, eventid, label,
                    kvs, eventValue, priority, mode, statEventSource, listener);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "onEvent", e);
        }
    }

    /**
     * Last value passed to setChannel, separate from ReportConfig's channel fields.
     */
    private static String channel;

    public static void setChannel(Context context, String ch) {
        try {
            // Set before the ReportHelper write, so getChannel returns the new value even if that
            // write throws.
            channel = ch;
            final String appkey = Logger.getAppKey(context);
            // Also saved as parameter "ch" under the current app key.
            ReportHelper.setParam(context, appkey, "ch", ch);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "setChannel", e);
        }
    }

    public static String getChannel(Context context) {
        return channel;
    }

    protected static void startSurvivalService(Context context) {
        // Called by SurvivalListener whenever its checks decide a background send is needed.
        context.startService(new Intent(context, SurvivalService.class));
    }

    /**
     * 注册后台监听，网络状态监听只注册一次
     */
    public static void registerBackgroundListener(Context context) {
        try {
            Context ctx = AppConfig.getAppContext(context);
            Logger.log("survivalFeedback", "registed=" + listenerRegistered);
            // Keeps SurvivalListener registered at most once. The flag is set only after register
            // returns, so a register that throws leaves it false and a later call tries again.
            if (!listenerRegistered) {
                NetworkMonitor.register(ctx, new SurvivalListener(ctx));
                listenerRegistered = true;
            }
        } catch (Throwable throwable) {
            Logger.logError("QHStatAgent", "checkBackgroundDataInterval", throwable);
        }
    }

    static void startListener(Context context) {
        Logger.log("QHStatAgent", "startListener");
        try {
            // Has no guard, so each call registers another ReportTriggerListener; InitTask calls
            // it once per start-up.
            NetworkMonitor.register(context, new ReportTriggerListener(context));
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "startListener", e);
        }
    }

    static boolean isBackgroundDataSent(Context context) {
        boolean isSend = false;
        try {
            // Returns false when the preference check throws.
            isSend = PrefUtil.hasDate(context, PrefUtil.PrefKey.SurvivalSendDate.name());
        } catch (Throwable throwable) {
            Logger.logError("QHStatAgent", "checkBackgroundDataIsSend", throwable);
        }
        return isSend;
    }

    static boolean isBackgroundIntervalDue(Context context) {
        boolean isDue = false;
        try {
            // Asks PrefUtil whether the interval from AppConfig.getSurvivalInterval has passed
            // since the SurvivalSendTime entry; returns false on error.
            isDue = PrefUtil
                    .isIntervalPassed(context, PrefUtil.PrefKey.SurvivalSendTime.name(),
                            AppConfig.getSurvivalInterval(context));
        } catch (Throwable throwable) {
            Logger.logError("QHStatAgent", "checkBackgroundDataInterval", throwable);
        }
        return isDue;
    }

    static CrashHandler reporter;
    private static boolean sdkEnabled = true;
    private static long lastEventTime = 0L;
    private static long lastCheckTime = 0L;
    private static String sessionId = null;
    private static String lastEvent = null;
    private static StatAgent instance = new StatAgent();
    /**
     * Start-up, error reports and crash-handler setup all queue on this executor, which
     * EventReporter also holds.
     */
    static ExecutorService executor = EventReporter.executor;
    private static boolean initialized = false;
    private static boolean autoReport = true;
    /**
     * sending and immediateReport are read and written directly by ReportTriggerListener.
     * setImmediateReport writes immediateReport, and ReportConfig.isRealtime reads it.
     */
    static boolean sending = false;
    static boolean immediateReport = false;
    private static boolean inBackground = false;
    private static boolean dataLoaded = false;
    private static boolean reportScheduled = false;
    private static boolean listenerRegistered = false;
}
