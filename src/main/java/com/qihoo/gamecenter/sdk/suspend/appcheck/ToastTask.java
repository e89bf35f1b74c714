/*
 * Shows the message as a toast in the AppCheck context with duration argument 1, then posts a
 * ToastDismissTask on the same handler two seconds later.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.os.Handler;

import com.qihoo.gamecenter.sdk.common.util.ToastUtil;

class ToastTask implements Runnable {
    final  AppCheck appCheck;
    final String  message;
    final  Handler handler;

    ToastTask(AppCheck appCheck, String message, Handler handler){
        this.appCheck=appCheck;
        this.message=message;
        this.handler=handler;
    }

    @Override
    public void run() {
        ToastUtil.showToastWithDuration(appCheck.appContext, message, 1);
        handler.postDelayed(new ToastDismissTask(this), 2000);
    }
}
