// Stand-in for the game-center SDK's PayType: a pay channel and its amount limits.
package com.qihoo.gamecenter.sdk.pay;

public class PayType {
	private final String payType;
	private final String name;
	private final long maxAmount;

	public PayType(String payType, String name, int flags, int minAmount, int maxAmount, String tip, String button, float rate,
			String unit, String[] amounts, Object extra, int discount, int defaultAmount, int order, int enabled) {
		this.payType = payType;
		this.name = name;
		this.maxAmount = maxAmount;
	}

	public String getPayType() {
		return payType;
	}

	public String getName() {
		return name;
	}

	public long getMaxAmount() {
		return maxAmount;
	}
}
