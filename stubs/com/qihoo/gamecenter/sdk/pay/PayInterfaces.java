// Stand-in for the game-center SDK's PayInterfaces: the pay result listener and its codes.
package com.qihoo.gamecenter.sdk.pay;

public class PayInterfaces {
	public enum PayResultCode {
		SUCCESS, FAILURE, ONGOING, ORDER_FAILURE, TOKEN_INVALID, QT_INVALID, LOCERROR
	}

	public interface PayListener {
		void onPayFinished(boolean finished, String msg);

		void onPayResult(PayResultCode code, String orderId, String msg);
	}
}
