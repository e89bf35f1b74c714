// Billing stand-in for the Alipay client that AlipayPayment drives: the Alipay app is not here,
// so the payment answers unpaid (the user cancelled). Only a test's own call to answerPaid may make
// it answer paid. The result goes to the payment's handler in Alipay's result-string form.
package com.qihoo.gamecenter.sdk.pay.alipay;

import android.os.Message;

public class AliPayThread extends Thread {
	private static boolean paid;

	private final AlipayPayment payment;
	private final String orderInfo;

	public AliPayThread(AlipayPayment payment, String orderInfo) {
		this.payment = payment;
		this.orderInfo = orderInfo;
	}

	/** For tests only: makes the next payments answer paid (true) or unpaid. */
	static void answerPaid(boolean answer) {
		paid = answer;
	}

	@Override
	public void run() {
		String result = paid ? "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}"
				: "resultStatus={6001};memo={用户中途取消支付操作};result={}";
		Message message = payment.handler.obtainMessage(2, result);
		payment.handler.sendMessage(message);
	}
}
