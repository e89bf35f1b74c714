/*
 * Keeps a cached minimum app-store version number current by fetching a small JSON document on a
 * background thread. checkAndUpdate gates on the in-flight flag, the network state and
 * isUpdateDue, and then the thread stores "minver" and stamps the time. That timestamp is what
 * isUpdateDue reads, so the two preference keys carry the state between runs.
 */
package com.qihoo.gamecenter.sdk.login.plugin.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qihoo.gamecenter.sdk.login.plugin.net.HttpUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.LogUtil;
import com.qihoo.gamecenter.sdk.login.plugin.utils.PrefsUtil;

import org.json.JSONObject;

public class AppStoreMinVerUpdater
{
  private static AppStoreMinVerUpdater instance;
  // Where the min-version file is fetched from
  public static String minVerUrl = "http://cdn.appstore.example/html/gamecenter/zssdkver.json";
  Context context;
  boolean updating;

  private AppStoreMinVerUpdater(Context context)
  {
    this.context = context;
    this.updating = false;
  }

  public static AppStoreMinVerUpdater getInstance(Context context)
  {
    // The context from the first call is kept, and contexts passed on later calls are ignored.
    if (instance == null)
      instance = new AppStoreMinVerUpdater(context);
    return instance;
  }

  // Due once 5184000 seconds (60 days) have passed since the last stored update
  private boolean isUpdateDue()
  {
    // Stays 0 when nothing is stored or parsing fails, which makes the update due at once.
    // Example: a stamp 59 days old gives 5097600 seconds, which is under 5184000, so it is not
    // due.
    long lastTime = 0L;
    long now = System.currentTimeMillis();
    String str = PrefsUtil.getString(this.context, "appstore_service_min_ver_ts");
    if (!str.equals(""))
    {
      try
      {
        lastTime = Long.parseLong(str);
      }
      catch (Exception e)
      {
      }
    }
    return (now - lastTime) / 1000L >= 5184000L;
  }

  public void checkAndUpdate()
  {
    if ((!this.updating) && (this.context != null))
    {
      NetworkInfo networkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
      // This runs with no active network, an unavailable one, or Wi-Fi, and only when an update
      // is due.
      if (((networkInfo == null) || (!networkInfo.isAvailable()) || (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)) && (isUpdateDue()))
      {
        new Thread(new Runnable()
        {
          @Override
          public void run()
          {
            updating = true;
            String response = HttpUtil.doGet(context, minVerUrl + "?time=" + Long.toString(System.currentTimeMillis()), null);
            if (response != null)
            {
              try
              {
                PrefsUtil.putInt(context, "appstore_service_min_ver", new JSONObject(response).getInt("minver"));
                // The time is stamped only after minver is saved, so a failed or malformed
                // response leaves the update due and the next call retries.
                PrefsUtil.putString(context, "appstore_service_min_ver_ts", Long.toString(System.currentTimeMillis()));
              }
              catch (Exception e)
              {
                LogUtil.logException("AppStoreMinVerUpdater", "run error!", e);
              }
            }
            // Cleared even after a parse failure, so later calls can start a new fetch.
            updating = false;
          }
        }).start();
      }
    }
  }
}
