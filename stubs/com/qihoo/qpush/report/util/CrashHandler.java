// Stand-in for the statistics SDK's crash handler: stores an uncaught exception as an error report, then hands
// it on to the handler that was there before.
package com.qihoo.qpush.report.util;

import android.content.Context;

import com.qihoo.qpush.report.persist.ReportManager;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final CrashHandler instance = new CrashHandler();
	private Context context;
	private Thread.UncaughtExceptionHandler previous;

	public static CrashHandler getInstance() {
		return instance;
	}

	public synchronized void init(Context context) {
		if (this.context == null) {
			this.context = context;
			previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		ReportManager.reportException(context, CommonParams.get(context), EventBuilder.build(Logger.getStackTraceString(e), context, "crash"), true);
		if (previous != null) {
			previous.uncaughtException(thread, e);
		}
	}
}
