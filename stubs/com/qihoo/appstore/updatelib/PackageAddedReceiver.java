// Stand-in for the update library's receiver that wakes the waiting installer check when its package is added.
package com.qihoo.appstore.updatelib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageAddedReceiver extends BroadcastReceiver {
	private final Object lock;
	private final String packageName;

	public PackageAddedReceiver(Object lock, String packageName) {
		this.lock = lock;
		this.packageName = packageName;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getData() != null && packageName.equals(intent.getData().getSchemeSpecificPart())) {
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}
}
