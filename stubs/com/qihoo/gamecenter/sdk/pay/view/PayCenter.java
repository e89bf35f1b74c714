// Stand-in for the game-center SDK's cashier (PayCenter): billing is not rebuilt, so it shows the
// amount and the channels of this session and takes no payment.
package com.qihoo.gamecenter.sdk.pay.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoo.gamecenter.sdk.pay.PayType;
import com.qihoo.gamecenter.sdk.pay.util.PayTypeStore;

import java.util.ArrayList;

public class PayCenter extends LinearLayout {
	private final Intent intent;
	private final TextView amountView;
	private final APayContainer payContainer = new APayContainer();

	public PayCenter(Activity activity, Intent intent, ArrayList coupons) {
		super(activity);
		this.intent = intent;
		setOrientation(VERTICAL);
		amountView = new TextView(activity);
		addView(amountView);
		for (PayType payType : PayTypeStore.loadPayTypes(activity, intent)) {
			TextView channel = new TextView(activity);
			channel.setText(payType.getName());
			addView(channel);
		}
	}

	/** The amount to pay; 0 takes the intent's "amount". */
	public void setUserInputAmount(long amount) {
		amountView.setText((amount > 0 ? String.valueOf(amount) : intent.getStringExtra("amount")));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public boolean onBackPressed() {
		return true;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public APayContainer getPayContainer() {
		return payContainer;
	}
}
