// Stand-in for the 360 Mobile Safe account app's AIDL service (not installed here). Its binder
// transactions are unknown, so only a local binder is ever taken as the service.
package com.qihoo360.mobilesafe.accounts;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountSSOService extends IInterface {
	void fetchLoginInfo(String param, IAccountSSOCallback callback) throws RemoteException;

	void postLoginInfo(String json, IAccountSSOCallback callback) throws RemoteException;

	abstract class Stub extends Binder implements IAccountSSOService {
		static final String DESCRIPTOR = "com.qihoo360.mobilesafe.accounts.IAccountSSOService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A binder from another process gives null here, unlike an AIDL-generated asInterface,
		 * which wraps it in a proxy.
		 */
		public static IAccountSSOService asInterface(IBinder binder) {
			IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IAccountSSOService ? (IAccountSSOService) local : null;
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
