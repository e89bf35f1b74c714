// Stand-in for the game-center SDK's floating icon config: the menu comes from the loaded float info.
package com.qihoo.gamecenter.sdk.suspend.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.suspend.appcheck.CheckRecord;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon.FloatIconMenuListener;

import java.util.ArrayList;

public class FloatInfoRepository {
	private static final FloatInfoRepository INSTANCE = new FloatInfoRepository();
	private FloatInfoListener floatInfo;

	public static FloatInfoRepository getInstance() {
		return INSTANCE;
	}

	public void setFloatInfo(FloatInfoListener info) {
		floatInfo = info;
	}

	/** Hands the menu (a copy of the float info's items, empty without info) to the listener, on the main thread. */
	public void loadMenuConf(Context context, final CheckRecord record, final FloatIconMenuListener listener) {
		final FloatInfoListener info = floatInfo;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onMenuConfReady(info == null ? new ArrayList() : new ArrayList(info.floatInfos), record, info);
			}
		});
	}
}
