package com.belleria.sdk.config;

/**
 * The SDK's build settings: debug switch and the app's identity sent to the login server.
 */
public final class LogConfig {
	/**
	 * Not final: it can be switched at run time, unlike the others.
	 */
	public static boolean DEBUG = false;
	public static final String APP_ID = "war2victory";
	public static final String APP_SECRET = "w2v-android";
	public static final String LANG = "zh_CN";
	public static final String SOURCE_AREA = "android";
}
