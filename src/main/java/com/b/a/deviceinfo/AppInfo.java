/*
 * Reads the app's own process name, version code and version name, returning "N/A" when a value is
 * missing. Every public method throws NullPointerException on a null Context, and the two version
 * getters share getPackageInfo, which looks up this package with no extra flags.
 */
package com.b.a.deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;

public final class AppInfo
{
  /**
   * Returns null when the package manager cannot find this package name; callers turn that into
   * "N/A".
   */
  private static PackageInfo getPackageInfo(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      return null;
    }
  }
  
  /**
   * Scans running app processes for the entry whose pid equals this process's pid; if none
   * matches, processName stays null and the result is "N/A".
   */
  public static String getProcessName(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    int myPid = android.os.Process.myPid();
    Iterator iterator = ((ActivityManager)context.getSystemService("activity")).getRunningAppProcesses().iterator();
    String processName = null;
    while (iterator.hasNext())
    {
    	ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo)iterator.next(); 
    	if(processInfo.pid == myPid){
    		processName = processInfo.processName;
    		break;
    	}
    }
    
    return StringUtils.valueOrNotAvailable(processName);
  }
  
  public static String getVersionCode(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    PackageInfo packageInfo = getPackageInfo(context);
    String str;
    if (packageInfo == null) {
      str = "N/A";
      return str;
    }
    // An int version code such as 12 becomes "12", which is never blank, so it passes through
    // unchanged.
    str = StringUtils.valueOrNotAvailable(Integer.toString(packageInfo.versionCode));
    return str;
  }
  
  public static String getVersionName(Context context)
  {
    if (context == null)
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    PackageInfo packageInfo = getPackageInfo(context);
    if (packageInfo != null){
    	return StringUtils.valueOrNotAvailable(packageInfo.versionName);
    }
    return "N/A";
  }
}
