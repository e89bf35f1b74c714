/*
 * Holds one process-wide Context, fetched from AppContextProvider on first read under a class lock
 * and replaceable through setAppContext; a null result is fetched again on the next read.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import android.content.Context;

public class AppContextHolder {
	private static Context appContext;

	public static Context getAppContext() {
		if (appContext != null) {
			return appContext;
		} else {
			// init appContext
		    synchronized (AppContextHolder.class) {
		        if(appContext == null) {
                    appContext = AppContextProvider.getContext();
		        }
            }
			return appContext;
		}
	}
	
	public static void setAppContext(Context context) {
        synchronized (AppContextHolder.class) {
            appContext = context;
        }
	}
}
