package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.utils.ConfigPrefs;
import com.qihoo.gamecenter.sdk.login.plugin.utils.LogUtil;

public class LoginConfigHelper
{
  public static String formatLoginSuccessTips(Context paramContext, String paramString)
  {
    return getLoginSuccessTips(paramContext).replace("/*user*/", TextUtils.isEmpty(paramString) ? "" : paramString);
  }

  public static String getLoginSuccessTips(Context paramContext)
  {
    String str1 = "qh_login_cfg";
    String str2 = "login_success_tips";
    str2 = ConfigPrefs.getString(paramContext, str2, "", str1);
    if (TextUtils.isEmpty(str2))
      str2 = "/*user*/，欢迎回来！";
    // The loop body always returns on its first pass, so it runs once.
    while (true)
    {
      LogUtil.log("LoginLogicConfigHelper", new Object[] { "getLoginSuccessTips: " + str2 });
      return str2;
    }
  }

  public static String getQiKuLoginUrl(Context paramContext)
  {
    String str1 = "qh_login_cfg";
    String str2 = "qiku_login_url";
    str2 = ConfigPrefs.getString(paramContext, str2, "", str1);
    if (TextUtils.isEmpty(str2))
      str2 = "http://passport.phone.example/update/game.html";
    while (true)
    {
      LogUtil.log("LoginLogicConfigHelper", new Object[] { "getQiKuLoginUrl: " + str2 });
      return str2;
    }
  }

  public static String getUplineNumber(Context paramContext, String paramString)
  {
    // With no context, the caller's default is returned without reading prefs.
    if (paramContext == null)
      return paramString;
	String localString = "qh_login_cfg";
    localString = ConfigPrefs.getString(paramContext, "upline_number", paramString, localString);
    return localString;
  }

  public static boolean isOneKeyLoginOn(Context paramContext)
  {
    // A missing key defaults to 1, so one-key login counts as on unless it was explicitly stored
    // as 0.
    long l1 = 1;
    long l2 = ConfigPrefs.getLong(paramContext, "onekeylogin_open", l1, "qh_login_cfg");
    return l1 == l2;
  }

  /**
   * The flag read depends on whether a SIM card is present. Each flag defaults to on (1) when it
   * was never written.
   */
  public static boolean isQuickRegisterRandomAccount(Context paramContext, boolean paramBoolean)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "isQuickRegisterRandomAccount entry! simcard: ", Boolean.valueOf(paramBoolean) });
    String str1;
    if (paramBoolean)
      str1 = "quick_register_random_account_sim";
    else
      str1 = "quick_register_random_account_nosim";
    long l1 = 1;
    long l2 = ConfigPrefs.getLong(paramContext, str1, l1, "qh_login_cfg");
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "key: ", str1, " val: ", Long.valueOf(l2) });
    return l1 == l2;
  }

  public static void setLoginSuccessTips(Context paramContext, String paramString)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setLoginSuccessTips: ", paramString });
    ConfigPrefs.putString(paramContext, "login_success_tips", paramString, str);
  }

  public static void setOneKeyLoginOff(Context paramContext, boolean paramBoolean)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsOneKeyLoginOff: ", Boolean.valueOf(paramBoolean) });
    String str2 = "onekeylogin_open";
    long l = paramBoolean ? 0L : 1L;
    ConfigPrefs.putLong(paramContext, str2, l, str);
  }

  public static void setQiKuLoginUrl(Context paramContext, String paramString)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setQiKuLoginUrl: ", paramString });
    ConfigPrefs.putString(paramContext, "qiku_login_url", paramString, str);
  }

  public static void setQuickRegisterRandomAccountNoSim(Context paramContext, boolean paramBoolean)
  {
	  String str1 = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountNoSim: ", Boolean.valueOf(paramBoolean) });
    String str2 = "quick_register_random_account_nosim";
    long l = paramBoolean ? 1L : 0L;
    ConfigPrefs.putLong(paramContext, str2, l, str1);
  }

  public static void setQuickRegisterRandomAccountSim(Context paramContext, boolean paramBoolean)
  {
	  String str = "qh_login_cfg";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountSim: ", Boolean.valueOf(paramBoolean) });
    String str2 = "quick_register_random_account_sim";
    long l = paramBoolean ? 1L : 0L;
    ConfigPrefs.putLong(paramContext, str2, l, str);
  }

  public static void setUplineNumber(Context paramContext, String paramString)
  {
    if (paramContext != null)
      ConfigPrefs.putString(paramContext, "upline_number", paramString, "qh_login_cfg");
  }
}
