// Stand-in for the game-center SDK's ResManager: its art table (numeric ids) is not here, so a
// button gets plain state colours instead.
package com.qihoo.gamecenter.sdk.pay.res;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

public class ResManager {
	private static ResManager instance;

	public static ResManager getInstance(Context context) {
		if (instance == null) {
			instance = new ResManager();
		}
		return instance;
	}

	public void setButtonBackground(Button button, int normal, int pressed, int disabled) {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { -android.R.attr.state_enabled }, new ColorDrawable(0xFFB0B0B0));
		states.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(0xFFC75A00));
		states.addState(new int[0], new ColorDrawable(0xFFFF7A00));
		button.setBackground(states);
	}
}
