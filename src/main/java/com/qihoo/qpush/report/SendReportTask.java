/*
 * Executor task created by StatAgent.onError. It carries an event name and source, calls
 * StatAgent.sendReport off the caller's thread, and logs failures instead of rethrowing them.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.util.Logger;

final class SendReportTask extends SafeTask {
    final Context context;
    final String eventName;
    final String source;

    SendReportTask(Context t, String name, String s) {
        context = t;
        eventName = name;
        source = s;
    }

    @Override
    public final void doWork() {
        try {
            StatAgent.sendReport(context, eventName, source);
        } catch (Throwable e) {
            Logger.logError("QHStatAgent", "", e);
        }
    }
}
