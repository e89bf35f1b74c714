package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.utils.Logger;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * A single process-wide manager. The SSO handler is static, so it outlives any one instance and is
 * tied to the activity it was created with.
 */
public class WbLoginManager
{
  private static WbLoginManager instance = null;
  private static SsoHandler ssoHandler;
  private boolean initialized = false;

  private WbLoginManager(Activity paramActivity)
  {
  }

  public static WbLoginManager create(Activity paramActivity)
  {
    // Replacing an instance releases the old one first, which also drops the static handler.
    if (instance != null)
      instance.release(paramActivity);
    instance = new WbLoginManager(paramActivity);
    instance.init2(paramActivity);
    return instance;
  }

  public static WbLoginManager get(Activity paramActivity)
  {
    if (instance == null)
      return getOrCreate(paramActivity);
    return instance;
  }

  public static WbLoginManager getOrCreate(Activity paramActivity)
  {
    if (instance == null)
      create(paramActivity);
    return instance;
  }

  public static void onAuthorizeResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    Logger.log("WBLoginer", "WBLoginer onActivityResult() start");
    // Results that arrive after release, when the handler is null, are silently dropped.
    if (ssoHandler != null)
      ssoHandler.authorizeCallBack(paramInt1, paramInt2, paramIntent);
    Logger.log("WBLoginer", "WBLoginer onActivityResult() end");
  }

  private boolean init2(Activity paramActivity)
  {
    boolean bool1 = true;
    Logger.log("WBLoginer", "WBLoginer init() start");
    Logger.log("WBLoginer", "WBLoginer init() mIsInited=" + this.initialized);
    if (!this.initialized)
    {
      if (ssoHandler == null)
        ssoHandler = new SsoHandler(paramActivity);
      if (ssoHandler == null)
        bool1 = false;
      else
        this.initialized = true;
    }
    return bool1;
  }

  public boolean authorize(Activity paramActivity, WbNewAuthListener paramWbNewAuthListener)
  {
    boolean bool = false;
    Logger.log("WBLoginer", "WBLoginer sendWBLogin() start");
    // isReady re-runs init2, which rebuilds the handler after a release. The handler then holds
    // whatever activity is passed in.
    if (isReady(paramActivity))
    {
      try
      {
        ssoHandler.authorize(paramWbNewAuthListener);
        bool = true;
      }
      catch (Throwable localThrowable)
      {
        Logger.log("WBLoginer", "WBLoginer sendWBLogin() e" + localThrowable.toString());
      }
    }
    return bool;
  }

  public boolean isReady(Activity paramActivity)
  {
    return (init2(paramActivity)) && (ssoHandler != null);
  }

  public void release(Activity paramActivity)
  {
    if (this.initialized)
    {
      this.initialized = false;
      // Clearing the handler only when initialized means a second release does nothing.
      ssoHandler = null;
    }
  }
}
