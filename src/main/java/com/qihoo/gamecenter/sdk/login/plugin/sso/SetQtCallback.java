/*
 * Receives the service's reply to postLoginInfo on a binder thread. The reply text is only logged,
 * and completion is posted as SetQtFinishRunnable to the connection's handler.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import com.qihoo.gamecenter.sdk.login.plugin.utils.Logger;
import com.qihoo360.mobilesafe.accounts.IAccountSSOCallback;

class SetQtCallback extends IAccountSSOCallback.Stub {

    final SetQtConnection outer;

    SetQtCallback(SetQtConnection outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish(String result) {
        Logger.debug("SafeSsoTask", "[requestSetQTFromService] postLoginInfo onFinish = " + result);
        outer.handler.post(new SetQtFinishRunnable(this));
    }
}
