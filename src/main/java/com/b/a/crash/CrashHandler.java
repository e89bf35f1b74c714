/*
 * Catches uncaught exceptions, reposts each one as a message to this Handler's thread, and there
 * turns it into a JSON crash report that is broadcast to the app's own package. uncaughtException
 * wraps the thread and throwable in a CrashRecord and sends it. handleMessage unpacks the record,
 * builds the report with buildReport and adds an optional screenshot path from getScreenshot. It
 * then calls handleCrash. getScreenshot and handleCrash do nothing in this class and can be
 * overridden, while handleMessage itself is final.
 */
package com.b.a.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.b.a.deviceinfo.AppInfo;
import com.b.a.deviceinfo.DeviceInfo;
import com.b.a.deviceinfo.PropertyJson;
import com.b.a.deviceinfo.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandler extends Handler implements Thread.UncaughtExceptionHandler {

    protected final Context mContext;

    /**
     * When false, handleMessage skips building and broadcasting the report and goes straight to
     * handleCrash.
     */
    protected final boolean mEnableReport;

    /**
     * Invoked only when the outer try in handleMessage throws; report errors are caught earlier,
     * so in this class that means handleCrash threw.
     */
    protected final Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Reporting is on by default.
     */
    public CrashHandler(Context context, Thread.UncaughtExceptionHandler handler) {
      this(context, handler, true );
    }

    public CrashHandler(Context mContext, Thread.UncaughtExceptionHandler mDefaultHandler, boolean mEnableReport) {
        this.mContext = mContext;
        this.mDefaultHandler = mDefaultHandler;
        this.mEnableReport = mEnableReport;
    }

    /**
     * Renders the full trace, including any cause chain that printStackTrace writes, as one string
     * for the Stack Trace property.
     */
    protected static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Closing flushes the PrintWriter so the StringWriter holds the whole trace before it is
        // read.
        printWriter.close();
        return stringWriter.toString();
    }

    // Hands the exception on to handleMessage; on this handler's own thread the loop has ended
    // with the exception, so it is run again to deliver the message.
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The what code 134887 is the only one handleMessage's switch acts on; a message with any
        // other code is ignored.
        obtainMessage(134887, new CrashRecord(thread, throwable)).sendToTarget();
        if (Looper.myLooper() == getLooper()) {
            Looper.loop();
        }
    }

    /**
     * Supplies a file path for the screenShot extra; null or empty, as returned here, means the
     * extra is left out.
     */
    public String getScreenshot(){
        return null;
    }

    /**
     * Runs after the report step, whether reporting was enabled or succeeded; if it throws,
     * handleMessage passes the original exception to the default handler and kills the process.
     */
    protected void handleCrash(Thread thread, Throwable th) throws JSONException {
    }

    protected static String getCurrentTime() {
        return DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis()).toString();
    }

    /**
     * Builds three categories in fixed order: Crash Info, App Info, Device Info. Each addProperty
     * call appends to the array it was given and returns it, so all the with* names in a group
     * point at one growing array. An element looks like {"name":"App
     * Info","propertys":[{"name":"Package Name","value":...}]}, and empty values arrive as "N/A".
     */
    protected JSONArray buildReport(Thread thread, Throwable throwable) throws JSONException {
    	JSONArray reportArray = new JSONArray();
    	{
    		JSONArray crashProperties = new JSONArray();
    		JSONArray withCrashTime = PropertyJson.addProperty("Crash Time",getCurrentTime(),crashProperties);
    		JSONArray withThreadName = PropertyJson.addProperty("Thread Name",thread.getName(),withCrashTime);
    		JSONArray withThreadPriority = PropertyJson.addProperty("Thread Priority",Integer.toString(thread.getPriority()),withThreadName);
    		JSONArray withProcessName = PropertyJson.addProperty("Progress Name",AppInfo.getProcessName(this.mContext),withThreadPriority);
    		JSONArray withStackTrace = PropertyJson.addProperty("Stack Trace",stackTraceToString(throwable),withProcessName);
    		JSONObject crashInfo = PropertyJson.createCategory("Crash Info",withStackTrace);
    		reportArray.put(crashInfo);
    		
    		JSONArray appProperties = new JSONArray();
    		JSONArray withPackageName = PropertyJson.addProperty("Package Name",this.mContext.getPackageName(),appProperties);
    		JSONArray withVersionCode = PropertyJson.addProperty("Version Code",AppInfo.getVersionCode(this.mContext),withPackageName);
    		JSONArray withVersionName = PropertyJson.addProperty("Version Name",AppInfo.getVersionName(this.mContext),withVersionCode);
    		JSONObject appInfo = PropertyJson.createCategory("App Info",withVersionName);
    		reportArray.put(appInfo);
    		
    		// The telephony getters below can throw a SecurityException when the app lacks
    		// phone-state permission; handleMessage catches that, and no broadcast is sent.
    		JSONArray deviceProperties = new JSONArray();
    		JSONArray withManufacturer = PropertyJson.addProperty("Manufacturer",StringUtils.valueOrNotAvailable(Build.MANUFACTURER),deviceProperties);
    		JSONArray withModel = PropertyJson.addProperty("Model Number",StringUtils.valueOrNotAvailable(Build.MODEL),withManufacturer);
    		JSONArray withBuildNumber = PropertyJson.addProperty("Build Number",StringUtils.valueOrNotAvailable(Build.DISPLAY),withModel);
    		JSONArray withAndroidVersion = PropertyJson.addProperty("Android Version",StringUtils.valueOrNotAvailable(Build.VERSION.RELEASE),withBuildNumber);
    		JSONArray withApiVersion = PropertyJson.addProperty("API Version",DeviceInfo.getApiVersion(),withAndroidVersion);
    		JSONArray withKernelVersion = PropertyJson.addProperty("Kernel Version",DeviceInfo.getKernelVersion(),withApiVersion);
    		JSONArray withAndroidId = PropertyJson.addProperty("Android ID",DeviceInfo.getAndroidId(this.mContext),withKernelVersion);
    		JSONArray withMac = PropertyJson.addProperty("Mac",DeviceInfo.getMacAddress2(this.mContext),withAndroidId);
    		JSONArray withNetworkType = PropertyJson.addProperty("Network Type",DeviceInfo.getNetworkType(this.mContext),withMac);
    		JSONArray withNetworkOperator = PropertyJson.addProperty("Network Operator",DeviceInfo.getNetworkOperator2(this.mContext),withNetworkType);
    		JSONArray withResolution = PropertyJson.addProperty("Resolution",DeviceInfo.getResolution(this.mContext),withNetworkOperator);
    		JSONArray withImei = PropertyJson.addProperty("IMEI",DeviceInfo.getImei(this.mContext),withResolution);
    		JSONArray withImsi = PropertyJson.addProperty("IMSI",DeviceInfo.getImsi(this.mContext),withImei);
    		JSONArray withSimSerial = PropertyJson.addProperty("SIM Serial Number",DeviceInfo.getSimSerialNumber2(this.mContext),withImsi);
    		JSONObject deviceInfo = PropertyJson.createCategory("Device Info",withSimSerial);
    		reportArray.put(deviceInfo);
    		
    	}
    	return reportArray;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        	// an uncaught exception, delivered as a CrashRecord
        	case 134887:
	            CrashRecord crashRecord = (CrashRecord) msg.obj;
	            Thread thread = crashRecord.getThread();
	            Throwable throwable = crashRecord.getThrowable();
	            throwable.printStackTrace();
	            try{
	                // The inner catch swallows any failure while building or sending, so a broken
	                // report never stops handleCrash from running.
	                if (mEnableReport){
	                    try {
		                    JSONArray report = buildReport(thread, throwable);
		                    Intent intent = new Intent("com.widemo.crashhandler.ACTION_CRASH");
		                    // From API 12 on, broadcasts skip stopped packages by default; this
		                    // flag lets receivers in a stopped package still get it.
		                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
		                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		                    }
		                    // Restricts delivery to receivers inside this app's own package.
		                    intent.setPackage(mContext.getPackageName());
		                    intent.putExtra("log", report.toString());
		                    String shotImagePath = getScreenshot();
		                    if (!TextUtils.isEmpty(shotImagePath)) {
		                        intent.putExtra("screenShot", shotImagePath);
		                    }
		                    mContext.sendBroadcast(intent);
	                    } catch (Exception e){

	                    }
	                }
	                handleCrash(thread, throwable);
	            } catch (Exception e) {
	                e.printStackTrace();
	                mDefaultHandler.uncaughtException(thread, throwable);
	                android.os.Process.killProcess(android.os.Process.myPid());
	            }
            break;
        }
    }
}
