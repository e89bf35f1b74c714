/*
 * Executor task from StatAgent.onEventReporter that stores the CrashHandler singleton in
 * StatAgent.reporter, then initializes it with the given context.
 */
package com.qihoo.qpush.report;

import android.content.Context;

import com.qihoo.qpush.report.util.CrashHandler;

final class ReporterInitTask extends SafeTask {
    ReporterInitTask(Context c) {
        context = c;
    }

    final Context context;

    @Override
    public final void doWork() {
        StatAgent.reporter = CrashHandler.getInstance();
        StatAgent.reporter.init(context);
    }
}
