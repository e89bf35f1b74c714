/*
 * Runs the payment flow against a local order endpoint and checks the result code, order id and
 * message passed to the listener. pay clears the results, starts a payment with the query appended
 * to the order URL, and returns the first listener call. A static switch on the payment thread
 * decides whether the answer is paid. It is reset to unpaid after each test.
 */
package com.qihoo.gamecenter.sdk.pay.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.qihoo.stub.SdkTests;
import com.qihoo.gamecenter.sdk.pay.PayInterfaces.PayListener;
import com.qihoo.gamecenter.sdk.pay.PayInterfaces.PayResultCode;
import com.qihoo.stub.SdkServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayPaymentTest {
	private final SdkServer server = new SdkServer();
	private final List<String> results = new ArrayList<String>();
	/**
	 * Records both callbacks as strings, "finished <bool>" or "<code> <orderId> <msg>"; a null
	 * order id therefore prints nothing between two spaces.
	 */
	private final PayListener listener = new PayListener() {
		@Override
		public void onPayFinished(boolean finished, String msg) {
			results.add("finished " + finished);
		}

		@Override
		public void onPayResult(PayResultCode code, String orderId, String msg) {
			results.add(code + " " + orderId + " " + msg);
		}
	};
	private Activity activity;

	@Before
	public void start() throws Exception {
		server.start();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		AliPayThread.answerPaid(false);
		server.stop();
	}

	private String pay(String query) throws Exception {
		results.clear();
		new AlipayPayment().startPay(activity, server.getBaseUrl() + "pay/order?" + query, listener);
		SdkTests.await(() -> !results.isEmpty());
		return results.get(0);
	}

	@Test
	public void anOrderIsPlacedAndAlipayAnswersUnpaidUnlessATestSetsItPaid() throws Exception {
		// An unpaid answer maps to FAILURE with no order id, and the amount reaches the server
		// unchanged.
		assertEquals("FAILURE  开始异常，点击重新发起充值", pay("access_token=t1&amount=600"));
		assertEquals("600", server.getRequests().get(0).param("amount"));

		AliPayThread.answerPaid(true);
		assertEquals("SUCCESS SO2 支付成功", pay("access_token=t1&amount=800"));
	}

	@Test
	public void orderErrorsAreMappedToTheirResultCodes() throws Exception {
		// A missing token maps to TOKEN_INVALID and a zero amount to ORDER_FAILURE carrying the
		// server's message. A stopped server maps to LOCERROR.
		assertEquals("TOKEN_INVALID  登录已失效,请重新登录", pay("amount=600"));
		assertEquals("ORDER_FAILURE  amount invalid", pay("access_token=t1&amount=0"));
		server.stop();
		assertEquals("LOCERROR  网络连接失败", pay("access_token=t1&amount=600"));
	}
}
