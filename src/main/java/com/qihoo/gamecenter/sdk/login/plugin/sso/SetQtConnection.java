/*
 * Handles the write path's service binding. Once connected, it packs the stored user name,
 * nickname, qid and qt into a JSON object and passes it to the service's postLoginInfo, with a
 * callback that finishes on the stored handler. There is no result listener, so a null service
 * interface or a throwing call is only logged.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.qihoo.gamecenter.sdk.login.plugin.utils.Logger;
import com.qihoo360.mobilesafe.accounts.IAccountSSOService;

import org.json.JSONObject;

class SetQtConnection implements ServiceConnection {

    final SafeSsoTask   outer;
    final String        userName;
    final String        nickName;
    final String        qid;
    final String        qt;
    final Handler       handler;

    SetQtConnection(SafeSsoTask outer, String userName, String nickName, String qid, String qt, Handler handler) {
        this.outer = outer;
        this.userName = userName;
        this.nickName = nickName;
        this.qid = qid;
        this.qt = qt;
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.debug("SafeSsoTask", "[requestSetQTFromService] onServiceConnected enter");
        IAccountSSOService accountSSOService = IAccountSSOService.Stub.asInterface(service);
        if (accountSSOService == null) {
            Logger.debug("SafeSsoTask", "[requestSetQTFromService] accountSSOService = null");
        } else {
            // timestamp is always sent as the string "0". Android's JSONObject.put drops a key
            // whose value is null instead of writing null.
            JSONObject json = new JSONObject();
            try {
                json.put("userName", userName);
                json.put("nickName", nickName);
                json.put("qid", qid);
                json.put("qt", qt);
                json.put("timestamp", "0");
                Logger.debug("SafeSsoTask", "[requestSetQTFromService] postLoginInfo enter");
                // The callback keeps a reference to this connection so that its completion can be
                // posted to handler.
                accountSSOService.postLoginInfo(json.toString(), new SetQtCallback(this));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
