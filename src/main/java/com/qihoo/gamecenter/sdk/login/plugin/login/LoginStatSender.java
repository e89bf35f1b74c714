/*
 * Reports a login page view to a statistics endpoint until one report succeeds. sendStat checks a
 * stored flag, then a background thread builds the query, sends it and sets the flag when the
 * reply reports success. The "login_stat_sended" preference is the only state kept between calls.
 */
package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.crypto.DecryptUtils;
import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.utils.StringUtils;
import com.qihoo.gamecenter.sdk.login.plugin.net.HttpUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.AppInfoUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.LogUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.PrefsUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.SdkUtils;

import org.json.JSONObject;

public class LoginStatSender
{
  // Where the statistic is sent
  public static String statUrl = "http://stats.sdk.example/system/login";
  Context context;
  Intent intent;

  public LoginStatSender(Context context, Intent intent)
  {
    this.context = context;
    this.intent = intent;
  }

  /**
   * True unless the flag is exactly "true", so a missing or different value means the report is
   * still owed.
   */
  private boolean isStatNotSent()
  {
    return !"true".equals(PrefsUtil.getString(this.context, "login_stat_sended"));
  }

  public void sendStat(final String pageType)
  {
    LogUtil.log("LoginStatSender", new Object[] { "sendStat Entry! from type :  " + pageType });
    // A null or empty pageType sends nothing.
    if (!TextUtils.isEmpty(pageType))
    {
      if (!isStatNotSent())
      {
        LogUtil.log("LoginStatSender", new Object[] { "need not send stat!" });
        return;
      }
      new Thread()
      {
        @Override
        public void run()
        {
          // The query carries the source, page type, encoded device id, app id and SDK version.
          String url = statUrl + "?from=" + DecryptUtils.getFrom(context) + "&pagetype=" + pageType
              + "&mid=" + StringUtils.encode(DeviceInfo.getDeviceId(context))
              + "&appid=" + AppInfoUtil.getAppId(context, intent) + "&sdkver=" + SdkUtils.getSdkVersion();
          LogUtil.log("LoginStatSender", new Object[] { "stat url: " + url });
          String response = HttpUtil.doGet(context, url, null);
          LogUtil.log("LoginStatSender", new Object[] { "stat res: " + response });
          try
          {
            // Only status 1 counts as success, and a missing status reads as -1. A reply that
            // fails to parse is caught and logged, so the flag stays unset and a later call sends
            // again.
            if (1 == new JSONObject(response).optInt("status", -1))
            {
              PrefsUtil.putString(context, "login_stat_sended", "true");
              LogUtil.log("LoginStatSender", new Object[] { "send stat ok save flag!" });
            }
            return;
          }
          catch (Exception e)
          {
            LogUtil.logException("LoginStatSender", "send stat error!", e);
          }
        }
      }
      .start();
    }
  }
}
