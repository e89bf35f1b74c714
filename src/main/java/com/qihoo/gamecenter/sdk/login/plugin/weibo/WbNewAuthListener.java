/*
 * Turns the Weibo SDK's three authorization callbacks into WbAuthResult values: errno 2 for
 * cancel, -1 for failure and 1 for success. Each result goes to the WbLoginCallback, which runs
 * first when set, and then a toast shows the same text.
 */
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.utils.Logger;
import com.qihoo.gamecenter.sdk.common.utils.ToastUtil;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class WbNewAuthListener
  implements WbAuthListener
{
  Context context;
  WbLoginCallback loginCallback;

  public WbNewAuthListener(Context context, WbLoginCallback loginCallback)
  {
    Logger.log("Login.WbNewAuthListener", "WbNewAuthListener AuthListener() start");
    this.context = context;
    this.loginCallback = loginCallback;
    Logger.log("Login.WbNewAuthListener", "WbNewAuthListener AuthListener() end");
  }

  @Override
  public void cancel()
  {
    WbAuthResult result = new WbAuthResult();
    result.setErrno(2);
    result.setErrmsg("微博授权取消");
    if (this.loginCallback != null)
      this.loginCallback.onResult(result);
    ToastUtil.show(this.context, "微博授权取消");
  }

  @Override
  public void onFailure(WbConnectErrorMessage error)
  {
    // The error code is added to the message only when it is non-empty, and the combined text
    // becomes both the result's errmsg and the toast.
    String str = error.getErrorCode();
    String errorMessage = error.getErrorMessage();
    if (!TextUtils.isEmpty(str))
      errorMessage = errorMessage + "\nObtained the code: " + str + ", the errmsg: " + errorMessage;
    WbAuthResult result = new WbAuthResult();
    result.setErrno(-1);
    result.setErrmsg(errorMessage);
    if (this.loginCallback != null)
      this.loginCallback.onResult(result);
    ToastUtil.show(this.context, errorMessage);
  }

  @Override
  public void onSuccess(final Oauth2AccessToken accessToken)
  {
    Logger.log("Login.WbNewAuthListener", "WbNewAuthListener onSuccess() start");
    Logger.log("Login.WbNewAuthListener", "WbNewAuthListener onSuccess() mAccessToken=" + (accessToken != null ? "***" : "null"));
    // Posting to the main looper runs the token check, the token storage, the callback and the
    // toast on the UI thread, whichever thread the SDK called from.
    new Handler(Looper.getMainLooper()).post(new Runnable()
    {
      @Override
      public void run()
      {
        // Only a valid session is written through AccessTokenKeeper and reported as success.
        if (accessToken.isSessionValid())
        {
          AccessTokenKeeper.writeAccessToken(WbNewAuthListener.this.context, accessToken);
          WbAuthResult result = new WbAuthResult();
          result.setErrno(1);
          result.setErrmsg("微博授权成功");
          if (WbNewAuthListener.this.loginCallback != null)
            WbNewAuthListener.this.loginCallback.onResult(result);
          ToastUtil.show(WbNewAuthListener.this.context, "微博授权成功");
        }
      }
    });
  }
}
