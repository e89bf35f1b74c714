/*
 * Handles the fetch path's service binding. Once the service connects, it wraps the binder as the
 * account SSO interface and calls fetchLoginInfo with a callback that reaches back here for the
 * handler and the result listener. Failures before any reply are reported straight to the
 * listener: -3 for a null interface and -7 for any throwable from the call.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.qihoo.gamecenter.sdk.login.plugin.utils.Logger;
import com.qihoo360.mobilesafe.accounts.IAccountSSOService;

/**
 * 服务不考虑断开连接
 */
class GetQtConnection implements ServiceConnection {

    final SafeSsoTask   outer;
    final QtCallback    callback;
    final Handler       handler;

    GetQtConnection(SafeSsoTask outer, QtCallback callback, Handler handler) {
        this.outer = outer;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.debug("SafeSsoTask", "[requestGetQTFromService] onServiceConnected enter");
        IAccountSSOService accountSSOService = IAccountSSOService.Stub.asInterface(service);
        if (accountSSOService == null) {
            Logger.debug("SafeSsoTask", "[requestGetQTFromService] accountSSOService = null");
            // Early errors go to the listener directly from onServiceConnected, without posting
            // through the handler that the normal reply uses.
            if (callback != null) {
                callback.onResult(-3, null, null);
            }
        } else {
            try {
                Logger.debug("SafeSsoTask", "[requestGetQTFromService] fetchLoginInfo enter");
                accountSSOService.fetchLoginInfo("", new GetQtCallback(this));
            } catch (Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onResult(-7, null, null);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
