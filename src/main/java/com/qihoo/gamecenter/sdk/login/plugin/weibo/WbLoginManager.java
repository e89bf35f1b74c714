/*
 * Wraps the Weibo SDK's SsoHandler in a single shared manager. init creates the handler, authorize
 * starts sign-in through it, onAuthorizeResult passes activity results to it and release drops it.
 * The instance and the handler are both static, so every caller works with the same handler until
 * release clears it.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.utils.Logger;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class WbLoginManager
{
  private static WbLoginManager instance = null;
  private static SsoHandler ssoHandler;
  private boolean initialized = false;

  private WbLoginManager(Activity activity)
  {
  }

  /**
   * Releases any existing instance before replacing it, so the old handler is dropped and the new
   * instance builds a fresh one for this activity.
   */
  public static WbLoginManager create(Activity activity)
  {
    if (instance != null)
      instance.release(activity);
    instance = new WbLoginManager(activity);
    instance.init(activity);
    return instance;
  }

  public static WbLoginManager get(Activity activity)
  {
    if (instance == null)
      return getOrCreate(activity);
    return instance;
  }

  public static WbLoginManager getOrCreate(Activity activity)
  {
    if (instance == null)
      create(activity);
    return instance;
  }

  public static void onAuthorizeResult(int requestCode, int resultCode, Intent data)
  {
    Logger.log("WBLoginer", "WBLoginer onActivityResult() start");
    if (ssoHandler != null)
      ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    Logger.log("WBLoginer", "WBLoginer onActivityResult() end");
  }

  private boolean init(Activity activity)
  {
    boolean ready = true;
    Logger.log("WBLoginer", "WBLoginer init() start");
    Logger.log("WBLoginer", "WBLoginer init() mIsInited=" + this.initialized);
    // Creates a handler only when none exists, so a handler left by an earlier init is reused
    // together with the activity it was built for.
    if (!this.initialized)
    {
      if (ssoHandler == null)
        ssoHandler = new SsoHandler(activity);
      if (ssoHandler == null)
        ready = false;
      else
        this.initialized = true;
    }
    return ready;
  }

  public boolean authorize(Activity activity, WbNewAuthListener listener)
  {
    boolean bool = false;
    Logger.log("WBLoginer", "WBLoginer sendWBLogin() start");
    // isReady re-runs init, which rebuilds the handler after a release. The handler then holds
    // whatever activity is passed in.
    if (isReady(activity))
    {
      try
      {
        ssoHandler.authorize(listener);
        bool = true;
      }
      catch (Throwable e)
      {
        Logger.log("WBLoginer", "WBLoginer sendWBLogin() e" + e.toString());
      }
    }
    return bool;
  }

  public boolean isReady(Activity activity)
  {
    return (init(activity)) && (ssoHandler != null);
  }

  public void release(Activity activity)
  {
    // Does nothing unless init has succeeded since the last release. It clears the shared handler,
    // so results that arrive afterwards are ignored by onAuthorizeResult.
    if (this.initialized)
    {
      this.initialized = false;
      ssoHandler = null;
    }
  }
}
