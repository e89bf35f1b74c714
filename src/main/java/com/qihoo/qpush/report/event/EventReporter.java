/*
 * Records custom events without blocking the caller. The caller's thread only captures the context
 * type, an optional stack trace and the call time, then queues the rest on a shared single-thread
 * executor. The queued task checks the event switch and the sampling plan for the event's mode,
 * updates the session, builds the event JSON and stores it. It then uploads immediately for
 * top-priority events or realtime mode.
 */
package com.qihoo.qpush.report.event;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.qihoo.qpush.report.EventListener;
import com.qihoo.qpush.report.Mode;
import com.qihoo.qpush.report.Priority;
import com.qihoo.qpush.report.ReportConfig;
import com.qihoo.qpush.report.SafeTask;
import com.qihoo.qpush.report.StatAgent;
import com.qihoo.qpush.report.persist.ReportManager;
import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.qpush.report.util.DataStore;
import com.qihoo.qpush.report.util.EventBuilder;
import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.ReportHelper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class EventReporter {

    /**
     * A single worker thread processes events one at a time in submission order. The executor is
     * static and shared by every caller.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Keeps the event persisted by passing persist = true to the full overload.
     */
    public static void reportEvent(Context context, String eventName, String label, HashMap hashMap, int count, Priority priority, Mode mode, String extra, EventListener eventListener) {
        reportEvent(context, eventName, label, hashMap, count, priority, mode, extra, eventListener, true);
    }


    public static void reportEvent(Context context, String eventName, String label, HashMap hashMap, int count, Priority priority, Mode mode, String extra, EventListener eventListener, boolean persist) {
        Logger.log("Event", "onEvent:" + eventName + ",DataUploadLevel:" + priority.name());
        StatAgent.initialize(context);
        final Context appContext = AppConfig.getAppContext(context);
        final boolean isActivity = context instanceof Activity;
        final boolean isService = !isActivity && (context instanceof Service);
        // the call stack is only needed when the caller is neither an Activity nor a Service
        StackTraceElement[] elements = (isActivity || isService) ? null : Thread.currentThread().getStackTrace();
        // The time is read before queuing, so the stored event carries the call time rather than
        // the later processing time.
        final long currentTimeMillis = System.currentTimeMillis();
        executor.execute(new SafeTask() {
            @Override
            public final void doWork() {
                try {
                    // When switch index 16 is not enabled, the task drops the event without
                    // storing or uploading it.
                    if (AppConfig.getSwitchConfig(appContext).isEnabled(16)) {
                        boolean shouldReport = AppConfig.shouldSample(appContext, mode.name());
                        Logger.log("Event", "SamplingPlan:" + mode.name() + ",shouldReport:" + shouldReport);
                        if (shouldReport) {
                            // This recomputed flag is true for Service callers. Otherwise it is
                            // true only when Logger.isCalledFrom matches StatAgent.onEvent against
                            // the captured trace. The flag only feeds checkSession; the event
                            // below is built and stored either way.
                            if (!isService && !Logger.isCalledFrom(null, elements, StatAgent.class.getName(), "onEvent")) {
                                shouldReport = false;
                            } else {
                                shouldReport = true;
                            }
                            ReportHelper.checkSession(appContext, shouldReport);
                            JSONObject event = EventBuilder.build(appContext, eventName, label, hashMap, count, extra, eventListener, currentTimeMillis);
                            // Events are always stored at Priority.L5. The priority argument only
                            // decides whether to upload immediately.
                            ReportManager.addEvent(appContext, event, persist, Priority.L5);
                            // L9 events always trigger an upload. Other events trigger one only in
                            // realtime mode when Logger.shouldUploadNow agrees.
                            if (priority == Priority.L9 || (ReportConfig.isRealtime(appContext) && Logger.shouldUploadNow(appContext))) {
                                DataStore.save(appContext, "L9");
                                Logger.sendData(appContext, true);
                            }
                        }
                    }
                } catch (Throwable e) {
                    try {
                        // The failure is reported through StatAgent.onError only when flag 2 is
                        // set in the switch flags. The inner catch keeps any error in this
                        // reporting from escaping the task.
                        if (Logger.hasFlag(AppConfig.getSwitchFlags(appContext), 2)) {
                            StatAgent.onError(appContext, Logger.getStackTraceString(e), "dcsdk");
                        }
                        Logger.log("Event", "", e);
                    } catch (Throwable ignored) {
                    }
                }
            }
        });
    }
}
