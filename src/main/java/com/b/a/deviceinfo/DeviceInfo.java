/*
 * Collects device and network identifiers as display strings. Most come from querying system
 * services through a Context, and each raw value passes through StringUtils.valueOrNotAvailable so
 * that missing ones read "N/A". Methods taking a Context throw NullPointerException on null. The
 * telephony getters share one TelephonyManager cached in a static field. The kernel version comes
 * from parsing /proc/version, and the local IP from walking the network interfaces.
 */
package com.b.a.deviceinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceInfo
{
  /**
   * Filled from the Context given on first use and reused by every later call, whatever Context
   * that call passes.
   */
  private static TelephonyManager telephonyManager;
  
  public static String getAndroidId(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    String androidID = Settings.Secure.getString(context.getContentResolver(), "android_id");
    return StringUtils.valueOrNotAvailable(androidID);
  }
  
  public static String getApiVersion()
  {
    return StringUtils.valueOrNotAvailable(Integer.toString(Build.VERSION.SDK_INT));
  }
  
  /**
   * Returns "N/A" when reading fails or the first line does not fit the expected shape.
   */
  public static String getKernelVersion()
  {
	  // 读取内核版本的原始信息，供后续正则处理
	  BufferedReader reader;
	  String line;
	  try{
		  // Only the first line is read, and the reader is closed in finally even if reading
		  // throws.
		  reader = new BufferedReader(new FileReader("/proc/version"),256);
		  try{
			  line = reader.readLine();
		  } finally {
			  reader.close();
		  }
		  // 提取版本号、编译者、编译序号和编译信息
		  Matcher 	m = Pattern.compile("\\w+\\s+\\w+\\s+([^\\s]+)\\s+\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+([^\\s]+)\\s+(?:PREEMPT\\s+)?(.+)").matcher(line);
		  if(!m.matches()){			  					//不匹配
		      return "N/A";
		  }else if(m.groupCount() < 4){					//分组数量小于四
			  return "N/A";
		  }else{
			  // Joins the groups with three, one and three spaces, so the example above becomes
			  // "3.4.0   builder@host #1   build-info".
			  return StringUtils.valueOrNotAvailable(new StringBuilder(m.group(1)).append("   ").append(m.group(2)).append(" ").append(m.group(3)).append("   ").append(m.group(4)).toString());
		  }
	  }catch(IOException e){
		  return "N/A";
	  }
  }
  
  public static String getImei(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    return StringUtils.valueOrNotAvailable(getTelephonyManager(context).getDeviceId());
  }
  
  public static String getImsi(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    return StringUtils.valueOrNotAvailable(getTelephonyManager(context).getSubscriberId());
  }
  
  /**
   * Walks every interface and returns the first non-loopback address met, IPv4 or IPv6 depending
   * on enumeration order; gives "N/A" when there is none or enumeration fails.
   */
  public static String getLocalIpAddress()
  {
    try
    {
      Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();
      
      while (networkInterfaces.hasMoreElements())
      {
        Enumeration inetAddresses = ((NetworkInterface)networkInterfaces.nextElement()).getInetAddresses();
        while (inetAddresses.hasMoreElements())
        {
          InetAddress address = (InetAddress)inetAddresses.nextElement();
          if (!address.isLoopbackAddress()) {
        	  return address.getHostAddress().toString();
          }
        }
      }
    }
    catch (SocketException e)
    {
      return "N/A";
    }
    
    return "N/A";
  }
  
  public static String getMacAddress2(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    // Takes the MAC from the Wi-Fi manager's current connection info.
    return StringUtils.valueOrNotAvailable(((WifiManager)context.getSystemService("wifi")).getConnectionInfo().getMacAddress());
  }
  
  public static String getNetworkOperator2(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    return StringUtils.valueOrNotAvailable(getTelephonyManager(context).getNetworkOperator());
  }
  
  public static String getNetworkType(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
    String str;
    // No active network, or one that is not available, yields "N/A"; otherwise the result is the
    // type name, such as "WIFI" or "MOBILE".
    if ((networkInfo == null) || (!networkInfo.isAvailable())) {
      str = "N/A";
    }else{
    	return StringUtils.valueOrNotAvailable(networkInfo.getTypeName());
    }
    return StringUtils.valueOrNotAvailable(str);
  }
  
  public static String getResolution(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Formats the pixel size as width * height, e.g. "1080 * 1920"; this string is never blank, so
    // the N/A fallback does not apply.
    return StringUtils.valueOrNotAvailable(displayMetrics.widthPixels + " * " + displayMetrics.heightPixels);
  }
  
  public static String getSimSerialNumber2(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    return StringUtils.valueOrNotAvailable(getTelephonyManager(context).getSimSerialNumber());
  }
  
  private static TelephonyManager getTelephonyManager(Context context)
  {
    if (context == null) {
      throw new NullPointerException("Shit!!! Context is NULL!!!");
    }
    // Looked up once; later calls skip getSystemService entirely.
    if (telephonyManager == null) {
      telephonyManager = (TelephonyManager)context.getSystemService("phone");
    }
    return telephonyManager;
  }
}
