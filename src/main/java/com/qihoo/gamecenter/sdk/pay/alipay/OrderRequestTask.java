/*
 * Performs one order HTTP request off the main thread through the shared HttpRequester, then
 * passes the response string and the context to the callback's onResult from onPostExecute.
 */
package com.qihoo.gamecenter.sdk.pay.alipay;

import android.content.Context;
import android.os.AsyncTask;

import com.qihoo.gamecenter.sdk.common.http.HttpRequester;
import com.qihoo.gamecenter.sdk.common.request.Callback;

/**
 * 支付宝接口-下单task
 */
public class OrderRequestTask extends AsyncTask<String, Void, String> {
    private Context context;
    private Callback callback;

    public OrderRequestTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 下单
     *
     * @param params 下单的url
     * @return 下单返回字符串
     */
    @Override
    protected String doInBackground(String... params) {
        return requestOrder(params);
    }

    /**
     * 下单
     */
    protected String requestOrder(String... params) {
        HttpRequester httpRequester = HttpRequester.getInstance(context);
        // Only the first parameter is used as the URL; any others are ignored.
        return httpRequester.request(params[0]);
    }

    /**
     * 下单结果反馈给主线程
     */
    @Override
    protected void onPostExecute(final String entry) {
        deliverResult(entry);
    }

    /**
     * 下单结果反馈给主线程
     */
    protected void deliverResult(final String entry) {
        // Called from onPostExecute, so the callback runs on the main thread with whatever string
        // the request returned.
        callback.onResult(entry, context);
    }

}
