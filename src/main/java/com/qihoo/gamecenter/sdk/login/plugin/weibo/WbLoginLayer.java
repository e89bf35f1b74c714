/*
 * Sets up the activity that hosts the Weibo sign-in. run configures the window and installs
 * WbLoginControl, which later calls buildResult and finishWithCallback to hand a JSON result back
 * and close the activity.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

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
   * The result is a JSON object with errno stored as a string. For example, buildResult("微博授权取消",
   * "2") holds errno "2" and that errmsg.
   */
  final String buildResult(String message, String errno)
  {
    String fallback = "{\"errno\":-1, \"errmsg\":\"\"}";
    JSONObject json = null;
    try
    {
      json = new JSONObject();
      json.put("errno", errno);
      json.put("errmsg", message);
    }
    catch (Exception e)
    {
    }
    return json != null ? json.toString() : fallback;
  }

  /**
   * The callback runs before finish, and the activity must be a CallbackActivity or the cast
   * throws.
   */
  final void finishWithCallback(String result)
  {
    ((CallbackActivity)this.activity).execCallback(result);
    this.activity.finish();
  }

  @Override
  public void run(ControlHost host, Intent intent)
  {
    this.activity = ((Activity)host);
    this.activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.activity.getWindow().requestFeature(2);
    SdkUtils.configureActivity(false, this.activity);
    try
    {
      ((CallbackActivity)this.activity).setActivityControl(new WbLoginControl(this, host));
      return;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
  }
}
