/*
 * Drives the Weibo sign-in activity. On create it gets the shared WbLoginManager and starts
 * authorization with a listener, and the listener's result finishes the activity with a JSON
 * result and fires a matching service event. Activity results are passed on to the manager's
 * handler, and destroy releases the manager if no result has cleared it yet.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.common.BaseActivityControl;
import com.qihoo.gamecenter.sdk.common.ControlHost;
import com.qihoo.gamecenter.sdk.common.ServiceInvoker;
import com.qihoo.gamecenter.sdk.common.utils.Logger;
import com.qihoo.gamecenter.sdk.login.plugin.PluginConstants;

class WbLoginControl extends BaseActivityControl
{
  final WbLoginLayer layer;
  private WbLoginManager wbLoginManager;

  public WbLoginControl(WbLoginLayer layer, ControlHost controlHost)
  {
    super(controlHost);
    this.layer = layer;
  }

  @Override
  public void onActivityResultControl(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResultControl(requestCode, resultCode, data);
    // Hands the result to the shared SSO handler; if the manager was already released, the handler
    // is null and nothing happens.
    WbLoginManager.onAuthorizeResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressedControl()
  {
    this.layer.finishWithCallback(PluginConstants.Results.BACK_PRESSED);
  }

  @Override
  public void onCreateControl(Bundle savedInstanceState)
  {
    Logger.log("WBLoginLayer", "onCreateControl Entry!");
    super.onCreateControl(savedInstanceState);
    final WbLoginManager manager = WbLoginManager.get(this.layer.activity);
    this.wbLoginManager = manager;
    // A null manager or a false return from authorize finishes at once with errno "0". Otherwise
    // the activity stays open until the callback runs.
    if ((manager == null) || (!manager.authorize(this.layer.activity, new WbNewAuthListener(this.layer.activity, new WbLoginCallback()
    {
      @Override
      public void onResult(WbAuthResult result)
      {
        Logger.log("WBLoginLayer", "WBLoginLayer onCreateControl onCallback = " + result);
        // Releasing here and clearing the field keeps onDestroyControl from releasing a second
        // time.
        manager.release(layer.activity);
        wbLoginManager = null;
        if (result == null)
        {
          // A null result is reported as a failure, with errno "-1" and the authfailed event.
          layer.finishWithCallback(layer.buildResult("没有回调信息,请检查参数是否正确", "-1"));
          ServiceInvoker.invoke(layer.activity, "plugin-login-wb-authfailed", null);
        }
        else
        {
          Logger.log("WBLoginLayer", "WBLoginLayer onCreateControl result.getErrno() = " + result.getErrno());
          if (result.getErrno() == 1)
          {
            layer.finishWithCallback(layer.buildResult("微博授权成功", "1"));
            ServiceInvoker.invoke(layer.activity, "plugin-login-wb-authsuccess", null);
          }
          else if (result.getErrno() == 2)
          {
            layer.finishWithCallback(layer.buildResult("微博授权取消", "2"));
            ServiceInvoker.invoke(layer.activity, "plugin-login-wb-authcancel", null);
          }
          else if (result.getErrno() == -1)
          {
            layer.finishWithCallback(layer.buildResult(result.getErrmsg(), "-1"));
            ServiceInvoker.invoke(layer.activity, "plugin-login-wb-authfailed", null);
          }
        }
      }
    }))))
      this.layer.finishWithCallback(this.layer.buildResult("请检查微博参数", "0"));
  }

  @Override
  public void onDestroyControl()
  {
    if (this.wbLoginManager != null)
    {
      this.wbLoginManager.release(this.layer.activity);
      this.wbLoginManager = null;
    }
    super.onDestroyControl();
  }
}
