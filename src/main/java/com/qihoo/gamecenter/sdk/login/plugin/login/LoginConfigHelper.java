package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.utils.ConfigPrefs;
import com.qihoo.gamecenter.sdk.login.plugin.utils.LogUtil;

public class LoginConfigHelper
{
  public static String formatLoginSuccessTips(Context context, String userName)
  {
    return getLoginSuccessTips(context).replace("/*user*/", TextUtils.isEmpty(userName) ? "" : userName);
  }

  public static String getLoginSuccessTips(Context context)
  {
    String str1 = "qh_login_cfg";
    String str2 = "login_success_tips";
    str2 = ConfigPrefs.getString(context, str2, "", str1);
    if (TextUtils.isEmpty(str2))
      str2 = "/*user*/，欢迎回来！";
    // The loop body always returns on its first pass, so it runs once.
    while (true)
    {
      LogUtil.log("LoginLogicConfigHelper", new Object[] { "getLoginSuccessTips: " + str2 });
      return str2;
    }
  }

  public static String getQiKuLoginUrl(Context context)
  {
    String str1 = "qh_login_cfg";
    String str2 = "qiku_login_url";
    str2 = ConfigPrefs.getString(context, str2, "", str1);
    if (TextUtils.isEmpty(str2))
      str2 = "http://passport.phone.example/update/game.html";
    while (true)
    {
      LogUtil.log("LoginLogicConfigHelper", new Object[] { "getQiKuLoginUrl: " + str2 });
      return str2;
    }
  }

  public static String getUplineNumber(Context context, String defaultValue)
  {
    // With no context, the caller's default is returned without reading prefs.
    if (context == null)
      return defaultValue;
	String uplineNumber = "qh_login_cfg";
    uplineNumber = ConfigPrefs.getString(context, "upline_number", defaultValue, uplineNumber);
    return uplineNumber;
  }

  public static boolean isOneKeyLoginOn(Context context)
  {
    // A missing key defaults to 1, so one-key login counts as on unless it was explicitly stored
    // as 0.
    long l1 = 1;
    long l2 = ConfigPrefs.getLong(context, "onekeylogin_open", l1, "qh_login_cfg");
    return l1 == l2;
  }

  /**
   * The flag read depends on whether a SIM card is present. Each flag defaults to on (1) when it
   * was never written.
   */
  public static boolean isQuickRegisterRandomAccount(Context context, boolean hasSimCard)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "isQuickRegisterRandomAccount entry! simcard: ", Boolean.valueOf(hasSimCard) });
    String str1;
    if (hasSimCard)
      str1 = "quick_register_random_account_sim";
    else
      str1 = "quick_register_random_account_nosim";
    long l1 = 1;
    long l2 = ConfigPrefs.getLong(context, str1, l1, "qh_login_cfg");
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "key: ", str1, " val: ", Long.valueOf(l2) });
    return l1 == l2;
  }

  public static void setLoginSuccessTips(Context context, String tips)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setLoginSuccessTips: ", tips });
    ConfigPrefs.putString(context, "login_success_tips", tips, str);
  }

  public static void setOneKeyLoginOff(Context context, boolean off)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsOneKeyLoginOff: ", Boolean.valueOf(off) });
    String str2 = "onekeylogin_open";
    long l = off ? 0L : 1L;
    ConfigPrefs.putLong(context, str2, l, str);
  }

  public static void setQiKuLoginUrl(Context context, String url)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setQiKuLoginUrl: ", url });
    ConfigPrefs.putString(context, "qiku_login_url", url, str);
  }

  public static void setQuickRegisterRandomAccountNoSim(Context context, boolean enabled)
  {
	  String str1 = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountNoSim: ", Boolean.valueOf(enabled) });
    String str2 = "quick_register_random_account_nosim";
    long l = enabled ? 1L : 0L;
    ConfigPrefs.putLong(context, str2, l, str1);
  }

  public static void setQuickRegisterRandomAccountSim(Context context, boolean enabled)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountSim: ", Boolean.valueOf(enabled) });
    String str2 = "quick_register_random_account_sim";
    long l = enabled ? 1L : 0L;
    ConfigPrefs.putLong(context, str2, l, str);
  }

  public static void setUplineNumber(Context context, String uplineNumber)
  {
    if (context != null)
      ConfigPrefs.putString(context, "upline_number", uplineNumber, "qh_login_cfg");
  }
}
