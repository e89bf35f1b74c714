/*
 * Starts an asynchronous float info load with the context from its FloatInitTask and sends the
 * result to FloatLoadCallback.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader;

class FloatLoadTask implements Runnable {
    final FloatInitTask initTask;

    FloatLoadTask(FloatInitTask initTask){
        this.initTask=initTask;
    }

    @Override
    public void run() {
        FloatInfoLoader.loadAsync(initTask.context, new FloatLoadCallback(this));
    }
}
