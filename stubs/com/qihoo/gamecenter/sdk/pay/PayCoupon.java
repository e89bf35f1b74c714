// Stand-in for the game-center SDK's PayCoupon: a coupon of the user's.
package com.qihoo.gamecenter.sdk.pay;

public class PayCoupon {
	private final String activityId;
	private final String checkValue;
	private final String value;

	public PayCoupon(String activityId, String checkValue, String value) {
		this.activityId = activityId;
		this.checkValue = checkValue;
		this.value = value;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getCheckValue() {
		return checkValue;
	}

	public String getValue() {
		return value;
	}
}
