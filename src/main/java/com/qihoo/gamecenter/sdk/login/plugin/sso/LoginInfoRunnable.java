/*
 * Runs on the requesting handler's thread. It turns the service's JSON reply into a result code,
 * user name and qt for the listener, and releases the service binding once parsing succeeds.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import org.json.JSONObject;

class LoginInfoRunnable implements Runnable {

    final GetQtCallback outer;
    final String        result;

    LoginInfoRunnable(GetQtCallback outer, String result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        String userName = null;
        String qt       = null;
        int error       = 0;
        try {
            JSONObject result = new JSONObject(this.result);
            int ret      = result.optInt("ret", 0) ;
            qt          = result.optString("qt", "");
            userName    = result.optString("userName", "");
            // A missing ret defaults to 0, so it maps to -6 like any value other than 1. Missing
            // qt or userName become empty strings.
            error       = ret == 1 ? 0 : -6;
            outer.outer.outer.unbindService();
        } catch (Throwable t) {
            t.printStackTrace();
            // userName and qt stay null here, so the listener gets -4 with null values.
            error = -4;
        }
        if (outer.outer.callback != null) {
            outer.outer.callback.onResult(error, userName, qt);
        }
    }
}
