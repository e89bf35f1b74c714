/*
 * Reads and writes login switches and texts in the "qh_login_cfg" ConfigPrefs store, and falls
 * back to built-in defaults when a value is missing. Yes/no switches are stored as longs, where 1
 * means on and a missing entry reads as 1, so these features start out on. Getters and setters use
 * the same keys.
 */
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
    String tips = ConfigPrefs.getString(context, "login_success_tips", "", "qh_login_cfg");
    // An empty stored value counts as missing, so storing "" brings back the default text.
    if (TextUtils.isEmpty(tips))
      tips = "/*user*/，欢迎回来！";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "getLoginSuccessTips: " + tips });
    return tips;
  }

  public static String getQiKuLoginUrl(Context context)
  {
    String url = ConfigPrefs.getString(context, "qiku_login_url", "", "qh_login_cfg");
    if (TextUtils.isEmpty(url))
      url = "http://passport.phone.example/update/game.html";
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "getQiKuLoginUrl: " + url });
    return url;
  }

  public static String getUplineNumber(Context context, String defaultValue)
  {
    // A null context returns the caller's default without touching storage, and setUplineNumber
    // likewise ignores a null context.
    if (context == null)
      return defaultValue;
    return ConfigPrefs.getString(context, "upline_number", defaultValue, "qh_login_cfg");
  }

  public static boolean isOneKeyLoginOn(Context context)
  {
    // Any stored value other than 1, such as 0, reads as off.
    return ConfigPrefs.getLong(context, "onekeylogin_open", 1L, "qh_login_cfg") == 1L;
  }

  public static boolean isQuickRegisterRandomAccount(Context context, boolean hasSimCard)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "isQuickRegisterRandomAccount entry! simcard: ", Boolean.valueOf(hasSimCard) });
    String key;
    // The SIM and no-SIM cases are separate switches, and each has its own setter below.
    if (hasSimCard)
      key = "quick_register_random_account_sim";
    else
      key = "quick_register_random_account_nosim";
    long value = ConfigPrefs.getLong(context, key, 1L, "qh_login_cfg");
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "key: ", key, " val: ", Long.valueOf(value) });
    return value == 1L;
  }

  public static void setLoginSuccessTips(Context context, String tips)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setLoginSuccessTips: ", tips });
    ConfigPrefs.putString(context, "login_success_tips", tips, "qh_login_cfg");
  }

  public static void setOneKeyLoginOff(Context context, boolean off)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsOneKeyLoginOff: ", Boolean.valueOf(off) });
    // The value is inverted on write: off=true stores 0, which isOneKeyLoginOn then reads as off.
    ConfigPrefs.putLong(context, "onekeylogin_open", off ? 0L : 1L, "qh_login_cfg");
  }

  public static void setQiKuLoginUrl(Context context, String url)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setQiKuLoginUrl: ", url });
    ConfigPrefs.putString(context, "qiku_login_url", url, "qh_login_cfg");
  }

  public static void setQuickRegisterRandomAccountNoSim(Context context, boolean enabled)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountNoSim: ", Boolean.valueOf(enabled) });
    ConfigPrefs.putLong(context, "quick_register_random_account_nosim", enabled ? 1L : 0L, "qh_login_cfg");
  }

  public static void setQuickRegisterRandomAccountSim(Context context, boolean enabled)
  {
    LogUtil.log("LoginLogicConfigHelper", new Object[] { "setIsQuickRegisterRandomAccountSim: ", Boolean.valueOf(enabled) });
    ConfigPrefs.putLong(context, "quick_register_random_account_sim", enabled ? 1L : 0L, "qh_login_cfg");
  }

  public static void setUplineNumber(Context context, String uplineNumber)
  {
    if (context != null)
      ConfigPrefs.putString(context, "upline_number", uplineNumber, "qh_login_cfg");
  }
}
