/*
 * Runs a network diagnosis and writes every result into one log file on external storage.
 * startDiagnose hands this object to a new thread. runDiagnose opens the report stream, runs the
 * header and system writers, then runs the ping, traceroute, DNS, HTTP and TCP writers for each
 * host the callback returns, all on the same stream. Writer progress flows through the
 * ProgressListener into notifyLog, which posts to a main-looper handler, and a finish event is
 * posted when the run ends. reportPath is set only once the file has been opened.
 */
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.diagnose.DialogCallback;
import com.qihoo.gamecenter.sdk.common.util.IoUtil;
import com.qihoo.gamecenter.sdk.common.util.StorageUtil;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.DnsWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.HeaderWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.HttpWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.PingWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.SystemWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.TcpWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.TracerouteWriter;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ProgressListener;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 诊断逻辑的实现类
 * 
 *
 */
public class DiagnoseLogicImpl implements DiagnoseLogic {

	/**
	 * 上下文
	 */
	private Context context;


	/**
	 * When null, notifyLog and notifyFinished post nothing.
	 */
	ReportListener reportListener;

	/**
	 * 诊断回调
	 */
	private DialogCallback callback;

	boolean running = false;

	private String reportPath = null;

	/**
	 * Bound to the main looper, so every posted log and finish runnable runs on the main thread,
	 * not the diagnose thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Passed to every writer. Both onLog forms end in notifyLog, and the form with a success flag
	 * appends a newline, e.g. "ping ok" becomes "ping ok\n".
	 */
	private ProgressListener listener = new ProgressListener() {

		@Override
		public void onLog(boolean success, String msg) {
			notifyLog(msg + "\n");
		}

		@Override
		public void onLog(String msg) {
			notifyLog(msg);
		}
	};

	public DiagnoseLogicImpl(Context cxt, DialogCallback callback,
			ReportListener listener) {
		// Holds the application context, so this object keeps no reference to the calling
		// activity.
		this.context = cxt.getApplicationContext();
		this.callback = callback;
		this.reportListener = listener;
	}

	/**
	 * 打开报告的文件流；
	 * 
	 * @param cxt
	 */
	private OutputStream openReportStream(Context cxt) {
		OutputStream out = null;
		try {
			// A null path means external storage was unavailable or too full; no file is opened
			// and reportPath stays null.
			String path = buildReportPath(cxt);
			if (TextUtils.isEmpty(path)) return null;

			final FileOutputStream fos = new FileOutputStream(
					buildReportPath(cxt));
			out = new BufferedOutputStream(fos);
			reportPath = path;// 生成成功后才给
		} catch (Throwable e) {
			// Any failure to open is swallowed and null is returned, which runDiagnose treats as a
			// failed file creation.
			e.printStackTrace();
		}
		return out;
	}

	/**
	 * 诊断：
	 */
	final void runDiagnose() {
		OutputStream out = null;
		try {
			// All writers below share this one buffered stream, so their output appears in the
			// file in call order.
			out = openReportStream(context);
			if (out != null) {

				// 获取头部信息；
				new HeaderWriter().setOutput(out).setup(context, listener).execute();


				// 获取系统信息；
				new SystemWriter().setOutput(out).setup(context, listener).execute();



				// A null or empty host list skips the per-host checks, leaving only header and
				// system output in the report.
				final String[] hosts = callback.getHosts();
				if (hosts!=null && hosts.length>0) {



					int count = hosts.length;
					// Each host gets five writer runs in a fixed order; with two hosts that makes
					// ten runs after the header and system writers.
					for (int i = 0; i < count; i++) {
						//--开始写入；
						final String host = hosts[i];
						new PingWriter(host).setOutput(out).setup(context, listener).execute();

						new TracerouteWriter(host).setOutput(out).setup(context, listener).execute();

						new DnsWriter(host).setOutput(out).setup(context, listener).execute();

						new HttpWriter(host).setOutput(out).setup(context, listener).execute();

						new TcpWriter(host).setOutput(out).setup(context, listener).execute();
					}
				}

				// Pushes the buffered bytes of the last writer to the file before the stream is
				// closed in finally.
				out.flush();
			}
			else {
				notifyLog("");// 创建文件失败；
			}
		} catch (Throwable e) {
			// An exception from any writer ends the run early and skips the remaining hosts, but
			// the finally block still closes the stream and posts finish.
			e.printStackTrace();
			SdkLog.error("DiagnoseLogicImpl", "diagnose error: ", e);
		} finally {
			if (out != null) IoUtil.close(out);
			// Runs on success, on error and when no file could be opened, so a set reportListener
			// always gets a finish event.
			notifyFinished();
		}
	}

	/**
	 * Can be called from the diagnose thread; the message reaches reportListener through the
	 * main-looper handler.
	 */
	private void notifyLog(String msg) {
		if (reportListener != null) handler.post(new LogRunnable(this, msg));
	}

	final void notifyFinished() {
		if (reportListener != null) handler.post(new FinishRunnable(this));
	}

	/**
	 * 生成诊断报告的文件路径
	 */
	private String buildReportPath(Context cxt) {
		String finalPath = null;
		// The file name is the current time formatted by buildReportName plus ".log", placed in
		// the root of external storage.
		final String name = buildReportName() + ".log";
		final String path = name;

		//--如果外面的空间剩余大于2M，就放在外面；
		if (StorageUtil.isExternalStorageAvailable() && StorageUtil.getExternalFreeBytes() > 2 * 1024 * 1024)
			finalPath = Environment.getExternalStorageDirectory().getPath()
					+ File.separator + path;
		else notifyLog("");// 外部存储不可用或空间不足；

		SdkLog.debug("DiagnoseLogicImpl", "genReportFilePath: ", finalPath);
		return finalPath;
	}

	private String buildReportName() {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// threads.
		final Date now = new Date(System.currentTimeMillis());
		final SimpleDateFormat formatter = new SimpleDateFormat("");
		return formatter.format(now);
	}

	/**
	 * start the diagnose progress in a background thread
	 */
	@Override
	public final void startDiagnose() {
		// Returns immediately; each call starts a new thread, and progress arrives later through
		// reportListener.
		SdkLog.debug("DiagnoseLogicImpl", "startDiagnose entry!");
		// 启动诊断线程
		new Thread(new DiagnoseRunnable(this)).start();
	}

	@Override
	public void stop() {

	}

	@Override
	public final boolean isRunning() {
		return running;
	}

	@Override
	public final String getReportPath() {
		// Null until openReportStream has opened a file.
		return reportPath;
	}

}
