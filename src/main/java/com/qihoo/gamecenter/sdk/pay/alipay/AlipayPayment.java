/*
 * Runs a two-step Alipay checkout and reports the outcome through a PayListener. startPay stores
 * the activity and listener, then fetches the order URL with OrderRequestTask; its Callback's
 * onResponse reads the JSON reply. The reply either starts Alipay with the returned paydata,
 * finishes the payment at once, or maps the error to a PayResultCode. Alipay is launched by
 * runAliPayTask on an AliPayThread. The handler turns messages with what 2 into the final result
 * by pulling marked fields out of the Alipay result string. Statistics and EventReporter record
 * each start and end along the way.
 */
package com.qihoo.gamecenter.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.Statistics;
import com.qihoo.gamecenter.sdk.common.report.EventReporter;
import com.qihoo.gamecenter.sdk.common.request.Callback;
import com.qihoo.gamecenter.sdk.common.text.SdkStrings;
import com.qihoo.gamecenter.sdk.common.text.TextKey;
import com.qihoo.gamecenter.sdk.login.plugin.debug.DebugLog;
import com.qihoo.gamecenter.sdk.pay.PayInterfaces.PayListener;
import com.qihoo.gamecenter.sdk.pay.PayInterfaces.PayResultCode;
import com.qihoo.gamecenter.sdk.pay.util.PayLog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AlipayPayment {

    /**
     * Alipay resultStatus strings mapped to user-facing text; only the 9000 and 8000 entries are
     * read, as the message sent with SUCCESS and ONGOING.
     */
    static final Map payMessages = new HashMap();

    static {
        payMessages.put("9000", "支付成功");
        payMessages.put("8000", "支付结果确认中");
        payMessages.put("4000", "系统异常");
        payMessages.put("4001", "数据格式不正确");
        payMessages.put("6001", "用户中途取消支付操作");
    }

    Activity activity;
    String payData;
    PayListener listener;
    /**
     * Set by runAliPayTask and cleared when a what 2 message arrives, so a second call while one
     * payment is open starts no new thread.
     */
    boolean payInProgress = false;
    /**
     * Filled from the order response's order_id; sent back with SUCCESS and ONGOING results and
     * logged when the Alipay result is empty.
     */
    String orderId = null;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so messages are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            String tradeNo;
            switch (message.what) {
                case 1:
                    // Relies on startPay having already set listener.
                    listener.onPayFinished(true, "");
                    break;
                case 2:
                    // 支付宝返回结果
                    payInProgress = false;
                    String result = (String) message.obj;

                    // An empty or null result is treated as failure with the generic retry text;
                    // orderId goes only to the event report.
                    if (TextUtils.isEmpty(result)) {
                        PayLog.debug("QiHooPayAlipay", "支付宝支付接口通知result:TextUtils.isEmpty(strRet)==true");
                        EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe("orderId:" + orderId));
                        if (listener != null) {
                            listener.onPayResult(PayResultCode.FAILURE, "", SdkStrings.getString(TextKey.retry_for_recharge_order));
                        }
                        Statistics.report(activity, true, "pay_ali_end_fail", true, false, "支付结果未返回");
                    } else {
                        PayLog.debug("QiHooPayAlipay", "支付宝支付接口通知result:" + result);
                        // For "resultStatus={6001};memo={x};", pos moves past the 14-character
                        // marker and the substring up to "};" gives "6001". If the marker is
                        // absent, statusCode keeps the marker text itself, matches neither 9000
                        // nor 8000, and falls to the failure branch.
                        String statusCode = "resultStatus={";
                        int pos = result.indexOf(statusCode);
                        if (pos >= 0)
                        {
                            pos += statusCode.length();
                            statusCode = result.substring(pos, result.indexOf("};", pos));
                            PayLog.debug("QiHooPayAlipay", "支付宝支付接口通知statusCode:" + statusCode);
                        }
                        // The trade number is the text between out_trade_no=" and the next quote;
                        // it is only logged.
                        String str = "out_trade_no=\"";
                        pos = result.indexOf(str);
                        if (pos >= 0)
                        {
                            pos += str.length();
                            tradeNo = result.substring(pos, result.indexOf("\"", pos));
                        }
                        else
                            tradeNo = null;
                        PayLog.debug("QiHooPayAlipay", "tradeNo = ", (TextUtils.isEmpty(tradeNo) ? "" : tradeNo));

                        if (statusCode.equals("9000"))
                        {
                            // If the success=" marker is missing, successInfo keeps the marker
                            // text and fails the "true" test, so a 9000 status then produces no
                            // listener call and no statistics.
                            String successInfo = "success=\"";
                            int startPos = result.indexOf(successInfo);
                            if (startPos >= 0)
                            {
                                int endPos = result.indexOf("\"", startPos + successInfo.length());
                                successInfo = result.substring(startPos + successInfo.length(), endPos);
                            }
                            PayLog.debug("QiHooPayAlipay", "success = ", successInfo);

                            if (successInfo.equalsIgnoreCase("true")) {
                                EventReporter.report(activity, "360sdk_pay_alipay_success");
                                if (listener != null) {
                                    listener.onPayResult(PayResultCode.SUCCESS, orderId, (String)payMessages.get("9000"));
                                }
                                Statistics.report(activity, true, "pay_ali_end_succ", true, true, null);
                            }

                        }
                        else if (statusCode.equals("8000"))
                        {
                            // Status 8000 reports ONGOING with the stored orderId, but is counted
                            // under the end_fail statistic with its code.
                            if (listener != null) {
                                listener.onPayResult(PayResultCode.ONGOING, orderId, (String)payMessages.get("8000"));
                            }
                            Statistics.report(activity, true, "pay_ali_end_fail", true, false, "错误码:8000");
                        }
                        else
                        {
                            // 其他均为支付失败
                            // 4000	    系统异常
                            // 4001	    数据格式不正确
                            // 6001	    用户中途取消支付操作
                            String failReason = "memo={";
                            // The reason is the text between memo={ and the next "};". When memo
                            // is absent, the literal marker "memo={" is what gets reported. The
                            // listener gets the generic retry text in either case, not the memo.
                            int failReasonPos = result.indexOf(failReason);
                            if (failReasonPos >= 0)
                            {
                                failReason = result.substring(failReasonPos + failReason.length(), result.indexOf("};", failReasonPos + failReason.length()));
                                PayLog.debug("QiHooPayAlipay", "支付宝支付接口通知failReason:" + failReason);
                            }
                            EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe(failReason));
                            if (listener != null) {
                                listener.onPayResult(PayResultCode.FAILURE, "", SdkStrings.getString(TextKey.retry_for_recharge_order));
                            }
                            Statistics.report(activity, true, "pay_ali_end_fail", true, false, failReason);
                        }
                    }
                    break;
            }
        }
    };

    public void startPay(final Activity payActivity, final String orderurl, final PayListener payListener) {
        // Both fields are set before the request because the callback below and the handler read
        // them.
        this.activity = payActivity;
        this.listener = payListener;
        DebugLog.log("jw", "orderurl:" + orderurl);
        Statistics.report(this.activity, true, "order_ali_start", false, false, null);
        // OrderRequestTask fetches orderurl in the background; onResponse receives its error code,
        // message and parsed JSON.
        new OrderRequestTask(this.activity, new Callback() {
            @Override
            public void onResponse(int errcode, String errorMsg, JSONObject json) {
                DebugLog.log("jw", "errcode:" + errcode + ",localErrMsg:" + errorMsg + ",json:" + json);
                if (errcode == 0) {
                    if (json != null) {
                        PayLog.debug("QiHooPayAlipay", "json:" + json.toString());
                        String result = json.toString();
                        DebugLog.log("jw", "get order json:" + result);
                        // The key check searches the serialized JSON text, so the words may match
                        // anywhere in it; the values are then read with optString, which gives ""
                        // for a missing key.
                        if (result.indexOf("paydata") >= 0 && result.indexOf("code") >= 0) {
                            String state = json.optString("code");
                            String paydata = json.optString("paydata");
                            orderId = json.optString("order_id");
                            // Only code "success" with a non-empty paydata launches Alipay.
                            // Otherwise an empty order_id gives ORDER_FAILURE with the
                            // order-number text, and a present one gives FAILURE with paydata as
                            // the message.
                            if ("success".equals(state) && !TextUtils.isEmpty(paydata)) {
                                PayLog.debug("QiHooPayAlipay", "下单成功：准备调用支付宝");
                                payData = paydata;
                                runAliPayTask(payData);
                                Statistics.report(activity, true, "order_ali_end_succ", true, true, null);
                            }
                            else
                            {
                                PayLog.debug("QiHooPayAlipay", "下单失败：orderId=" + orderId +
                                        "，paydata=" + paydata);
                                EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe(paydata));
                                listener.onPayResult(
                                        TextUtils.isEmpty(orderId) ? PayResultCode.ORDER_FAILURE : PayResultCode.FAILURE
                                        , "",
                                        TextUtils.isEmpty(orderId) ? SdkStrings.getString(TextKey.order_num_achieve_fail) : paydata
                                );
                                Statistics.report(activity, true, "order_ali_end_fail", true, false, "订单信息错误");
                            }
                        }
                        else if (result.indexOf("error_code") >= 0) {
                            // A missing or non-integer error_code becomes Integer.MAX_VALUE, which
                            // lands in the final ORDER_FAILURE branch. A value of 0 with an
                            // order_id means the order needed no Alipay step and is reported as
                            // SUCCESS straight away.
                            int errCode = json.optInt("error_code", Integer.MAX_VALUE);
                            String errMsg = json.optString("error");
                            if (errCode == 0) {
                                orderId = json.optString("order_id");
                                if (!TextUtils.isEmpty(orderId)) {
                                    PayLog.debug("QiHooPayAlipay", "下单成功：不必调用支付宝");
                                    listener.onPayResult(PayResultCode.SUCCESS, orderId, "");
                                    Statistics.report(activity, true, "order_ali_end_succ", true, true, null);
                                }
                                else
                                {
                                    // Here orderId is empty, so the result is ORDER_FAILURE with
                                    // the order-number text rather than errMsg.
                                    PayLog.debug("QiHooPayAlipay", "下单失败：errCode=" + errCode
                                            + "，orderId=" + orderId + "errMsg：" + errMsg);
                                    EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe(errCode + ":" + errMsg));
                                    listener.onPayResult(
                                            TextUtils.isEmpty(orderId) ? PayResultCode.ORDER_FAILURE : PayResultCode.FAILURE
                                            , "",
                                            TextUtils.isEmpty(orderId) ? SdkStrings.getString(TextKey.order_num_achieve_fail) : errMsg
                                    );
                                    Statistics.report(activity, true, "order_ali_end_fail", true, false, errMsg);
                                }
                            }
                            else {
                                PayLog.debug("QiHooPayAlipay", "下单失败");
                                EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe(errCode + ":" + errMsg));
                                // Server codes 400 and 4009909 give ORDER_FAILURE with the
                                // server's error text. 4010201/4010202 give TOKEN_INVALID and
                                // 4009911–4009914 give QT_INVALID, both with a fixed re-login
                                // message; all other codes give ORDER_FAILURE.
                                if ((errCode == 400) || (errCode == 4009909)) {
                                    listener.onPayResult(PayResultCode.ORDER_FAILURE, "", json.optString("error"));
                                    Statistics.report(activity, true, "order_ali_end_fail", true, false, json.optString("error"));
                                } else if ((errCode == 4010201) || (errCode == 4010202)) {

                                    listener.onPayResult(PayResultCode.TOKEN_INVALID, "", "登录已失效,请重新登录");
                                    Statistics.report(activity, true, "order_ali_end_fail", true, false, "登录失效");
                                } else if ((errCode == 4009911) || (errCode == 4009912)
                                        || (errCode == 4009914) || (errCode == 4009913)) {
                                    listener.onPayResult(PayResultCode.QT_INVALID, "", "登录已失效,请重新登录");
                                    Statistics.report(activity, true, "order_ali_end_fail", true, false, "登录失效");
                                } else {
                                    listener.onPayResult(PayResultCode.ORDER_FAILURE, "", errMsg);
                                    Statistics.report(activity, true, "order_ali_end_fail", true, false, errMsg);
                                }
                            }
                        }
                    } else {
                        // A zero errcode with null JSON is still treated as an order failure.
                        listener.onPayResult(PayResultCode.ORDER_FAILURE, "", "下单失败");
                        Statistics.report(activity, true, "order_ali_end_fail", true, false, "未知错误");
                    }
                }
                else
                {
                    // A nonzero errcode from the request layer is passed on as LOCERROR with its
                    // message.
                    listener.onPayResult(PayResultCode.LOCERROR, "", errorMsg);
                    EventReporter.report(activity, "360sdk_pay_alipay_fail", EventReporter.describe(errorMsg));
                    Statistics.report(activity, true, "order_ali_end_fail", true, false, errorMsg);
                }
            }
        }).execute(orderurl);
    }

    public void runAliPayTask(String order) {
        // The start statistic is recorded on every call, even when payInProgress makes the call do
        // nothing.
        Statistics.report(activity, true, "pay_ali_start", false, false, null);
        if (!payInProgress) {
            PayLog.debug("QiHooPayAlipay", "支付宝支付接口支付接口调用runAliPayTask");
            payInProgress = true;
            // The thread receives this instance along with the order string.
            new AliPayThread(this, order).start();
        }
    }

}
