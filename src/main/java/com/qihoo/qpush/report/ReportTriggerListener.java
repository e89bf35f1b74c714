/*
 * Connectivity listener that StatAgent.startListener registers during start-up. When the network
 * is available, or the screen turns on with network, it decides whether to upload stored reports.
 * Nothing happens until a StartDate entry exists. If no LastSendDate exists yet, it sends at once,
 * but only in immediate mode. Otherwise it sends after a short pause, but only if ReportManager
 * holds data. Screen-off events are ignored.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.persist.ReportManager;
import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.NetworkMonitor;
import com.qihoo.qpush.report.util.PrefUtil;

final class ReportTriggerListener implements NetworkMonitor.Listener {
    final Context context;

    ReportTriggerListener(final Context ctx) {
        context = ctx;
    }

    private void checkAndReport() {
        if (PrefUtil.hasDate(context, PrefUtil.PrefKey.StartDate.name())) {
            if (!PrefUtil.hasDate(context, PrefUtil.PrefKey.LastSendDate.name())) {
                if (StatAgent.immediateReport) {
                    Logger.log("QHStatAgent", "立即上报");
                    // StatAgent.sending stops a second callback from starting another immediate
                    // send while one is running. It is cleared only after sendData returns
                    // normally.
                    if (!StatAgent.sending) {
                        StatAgent.sending = true;
                        Logger.sendData(context, true);
                        StatAgent.sending = false;
                    }
                }
            } else {
                try {
                    // Blocks the callback thread for one second before checking the store. An
                    // interruption, or any failure in the check or the send, is swallowed by the
                    // catch below.
                    Thread.sleep(1000L);
                    if (!ReportManager.isEmpty(context)) {
                        Logger.log("QHStatAgent", "has data, starting...");
                        Logger.sendData(context, false);
                    }
                } catch (Throwable throwable) {
                }
            }
        }
    }

    @Override
    public final void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
        Logger.log("QHStatAgent", "onConnectivityChanged:networkIsAvailable="
            + networkIsAvailable
            + ",networkClass="
            + networkClass);
        // When the network is unavailable the callback only logs.
        if (networkIsAvailable) {
            checkAndReport();
        }
    }

    @Override
    public final void onScreenOn(boolean networkIsAvailable, int networkClass) {
        Logger.log("QHStatAgent", "onScreenOn:networkIsAvailable=" + networkIsAvailable + ",networkClass=" + networkClass);
        if (networkIsAvailable) {
            checkAndReport();
        }
    }

    @Override
    public final void onScreenOff(boolean isScreenOff, int protocol) {
    }
}
