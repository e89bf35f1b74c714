package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.app.Activity;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.StartTask;
import com.qihoo.gamecenter.sdk.common.CallbackActivity;
import com.qihoo.gamecenter.sdk.common.ControlHost;
import com.qihoo.gamecenter.sdk.login.plugin.utils.SdkUtils;

import org.json.JSONObject;

public class WbLoginLayer
  implements StartTask
{
  Activity activity;

  /**
   * Builds the JSON string handed back through the callback activity. The first argument is the
   * message and the second the error number, stored as a string. If building fails, the fixed
   * fallback with errno -1 is returned.
   */
  final String buildResult(String paramString1, String paramString2)
  {
    String localString = "{\"errno\":-1, \"errmsg\":\"\"}";
    JSONObject localObject = null;
    try
    {
      localObject = new JSONObject();
      localObject.put("errno", paramString2);
      localObject.put("errmsg", paramString1);
    }
    catch (Exception localException)
    {
    }
    return localObject != null ? localObject.toString() : localString;
  }

  /**
   * Delivers the result to the host and then closes the activity, so each flow should call this
   * exactly once.
   */
  final void finishWithCallback(String paramString)
  {
    ((CallbackActivity)this.activity).execCallback(paramString);
    this.activity.finish();
  }

  @Override
  public void run(ControlHost paramControlHost, Intent paramIntent)
  {
    // The host must be an Activity that also implements CallbackActivity, or the casts here and in
    // finishWithCallback throw.
    this.activity = ((Activity)paramControlHost);
    // Window features have to be requested before any content is set, so this must stay ahead of
    // the control's onCreate.
    this.activity.requestWindowFeature(1);
    this.activity.getWindow().requestFeature(2);
    SdkUtils.configureActivity(false, this.activity);
    try
    {
      ((CallbackActivity)this.activity).setActivityControl(new WbLoginControl(this, paramControlHost));
      return;
    }
    catch (Throwable localThrowable)
    {
      localThrowable.printStackTrace();
    }
  }
}
