// Stand-in for the game-center SDK's PayPage, a pay screen's page.
package com.qihoo.gamecenter.sdk.pay.view;

import android.content.Intent;

public interface PayPage {
	void onActivityResult(int requestCode, int resultCode, Intent data);

	boolean onBackPressed();

	void onPause();

	void onResume();
}
