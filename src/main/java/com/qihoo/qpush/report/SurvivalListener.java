/*
 * Listener that StatAgent.registerBackgroundListener registers once. On connectivity change or
 * screen-on, it decides whether to start SurvivalService. Both callbacks go through the same
 * check, and screen-off is ignored. The availability flag is only logged and never affects the
 * decision.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.NetworkMonitor;

final class SurvivalListener implements NetworkMonitor.Listener {
    final Context context;

    SurvivalListener(final Context ctx) {
        context = ctx;
    }

    private void handleNetworkChange(boolean networkIsAvailable, int networkClass) {
        Logger.log("survivalFeedback", "当前网络名称：" + networkClass + ",networkIsAvailable:" + networkIsAvailable);
        try {
            // Once ReportConfig reports the SDK as initialized, this listener does nothing.
            if (ReportConfig.isInitialized(context)) {
                return;
            }
            // In background mode the service starts on every callback, skipping the send-date and
            // interval checks.
            if (ReportConfig.isBackgroundEnabled(context)) {
                Logger.log("survivalFeedback", "当前开启了调试模式");
                StatAgent.startSurvivalService(context);
                return;
            }
            // For networkClass -101 the service starts whenever no background send date is
            // recorded, with no interval check. For any other class the interval must also be due,
            // so a recorded send date or an interval not yet due means no start.
            if (networkClass == -101) {
                if (!StatAgent.isBackgroundDataSent(context)) {
                    StatAgent.startSurvivalService(context);
                }
            } else {
                if (StatAgent.isBackgroundIntervalDue(context)) {
                    if (!StatAgent.isBackgroundDataSent(context)) {
                        StatAgent.startSurvivalService(context);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including from startService, is logged and not rethrown to
            // NetworkMonitor.
            Logger.logError("QHStatAgent", "", e);
        }
    }

    @Override
    public final void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
        Logger.log("survivalFeedback", "onConnectivityChanged:networkIsAvailable=" + networkIsAvailable + ",networkClass="
                + networkClass);
        handleNetworkChange(networkIsAvailable, networkClass);
    }

    @Override
    public final void onScreenOn(boolean networkIsAvailable, int networkClass) {
        Logger.log("survivalFeedback", "onScreenOn:networkIsAvailable=" + networkIsAvailable + ",networkClass=" + networkClass);
        handleNetworkChange(networkIsAvailable, networkClass);
    }

    @Override
    public final void onScreenOff(boolean isScreenOff, int protocol) {
    }
}
