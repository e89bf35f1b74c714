/*
 * Receives the service's login-info reply on a binder thread and posts it to the requesting
 * handler, so parsing and the result callback run on the caller's thread.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import com.qihoo.gamecenter.sdk.login.plugin.utils.Logger;
import com.qihoo360.mobilesafe.accounts.IAccountSSOCallback;

class GetQtCallback extends IAccountSSOCallback.Stub {

    final GetQtConnection outer;

    GetQtCallback(GetQtConnection outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish(String result) {
        Logger.debug("SafeSsoTask", "[requestGetQTFromService] fetchLoginInfo onFinish");
        outer.handler.post(new LoginInfoRunnable(this, result));
    }
}
