/*
 * Background start-up step queued by StatAgent.initialize. On the executor it prepares storage and
 * networking, registers the report listener, and loads app settings. It then syncs control
 * settings only when ReportConfig does not report the SDK as initialized, and it swallows every
 * failure.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.control.ControlConfig;
import com.qihoo.qpush.report.network.NetworkManager;
import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.qpush.report.util.DataStore;

/**
 * 初始化
 */
final class InitTask extends SafeTask {
    InitTask(Context app, Context ctx) {
        appContext = app;
        context = ctx;
    }

    final Context appContext;
    final Context context;

    @Override
    public final void doWork() {
        try {
            DataStore.init(appContext);
            NetworkManager.init(appContext);
            StatAgent.startListener(appContext);
            AppConfig.load(appContext);
            // This check uses the caller's context, while every other step uses the application
            // context.
            if (!ReportConfig.isInitialized(context)) {
                ControlConfig.syncControl(appContext);
            }
        } catch (Throwable e) {
        }
    }
}
