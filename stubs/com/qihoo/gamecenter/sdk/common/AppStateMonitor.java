// Stand-in for the game-center SDK's AppStateMonitor: tells its listeners when the app goes to the
// background or comes back (an activity of the app stops with none other started, or starts again).
package com.qihoo.gamecenter.sdk.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
	public interface Listener {
		void onStateChanged();
	}

	private static AppStateMonitor instance;
	private final List<Listener> listeners = new ArrayList<Listener>();
	private int started;

	public static synchronized AppStateMonitor getInstance() {
		if (instance == null) {
			instance = new AppStateMonitor();
			((Application) ServiceInvoker.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(instance);
		}
		return instance;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (started++ == 0) {
			notifyListeners();
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (--started == 0) {
			notifyListeners();
		}
	}

	private void notifyListeners() {
		for (Listener listener : new ArrayList<Listener>(listeners)) {
			listener.onStateChanged();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle state) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
