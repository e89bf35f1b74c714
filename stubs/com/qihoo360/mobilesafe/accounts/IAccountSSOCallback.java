// Stand-in for the 360 Mobile Safe account app's AIDL callback (see IAccountSSOService).
package com.qihoo360.mobilesafe.accounts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAccountSSOCallback extends IInterface {
	void onFinish(String result);

	/**
	 * Binder calls from other processes never reach onFinish here, unlike an AIDL-generated Stub,
	 * whose onTransact dispatches them.
	 */
	abstract class Stub extends Binder implements IAccountSSOCallback {
		static final String DESCRIPTOR = "com.qihoo360.mobilesafe.accounts.IAccountSSOCallback";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
