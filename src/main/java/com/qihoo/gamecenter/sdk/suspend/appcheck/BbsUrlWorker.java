/*
 * Runs on the background thread: it fetches the raw reply and parses it. It then posts a
 * BbsResultRunnable, carrying itself and the parsed response (possibly null), to the handler's
 * thread.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.content.Context;
import android.os.Handler;

/**
 * 获取bbs url的工作线程类
 */
final class BbsUrlWorker implements Runnable {
    final Context context;
    final Handler handler;
    final BbsUrlCallback listener;

    BbsUrlWorker(Context context, Handler handler, BbsUrlCallback listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String bbsResult = BbsUrlRequest.getBbsUrl(context);

        BbsResponse response = BbsResponse.parse(bbsResult);

        handler.post(new BbsResultRunnable(this, response));
    }
}
