/*
 * Holds process-wide account state and endpoint settings as static fields: the in-memory login
 * ticket, the session, the last login result, the account URLs, and device identifiers read from
 * AppContext. Request classes read URLs and app values from here, LoginSender stores each parsed
 * result through setResult, and the ticket is written to persistent storage and read back from it.
 * The URLs are plain strings built when the class loads, so they follow later changes to ApiConfig
 * only after resetUrls runs.
 */
package com.belleria.login.api;

import android.content.Context;

import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.sdk.util.Logger;
import com.belleria.sdk.util.StorageUtil;

/**
 * 用户相关的参数设置
 */
public final class AccountSettings {
	private static String loginTicket;//用户登录 标记
	private static AccountSession session;// 用户登录信息
	private static LoginResult result;// 登录结果
	/**
	 * Sent by the request builders as the value of the "platform" form parameter.
	 */
	private static String addAction = "add";
	private static String serverUrl = LogConfig.APP_ID;
	private static String fallbackUrl = LogConfig.APP_SECRET;

	private static String baseUrl = ApiConfig.BASE_URL;

	/**
	 * Each URL below is built as base + path + "?" + this fragment + "version=1.0.3&". For a base
	 * of "B/", loginUrl becomes "B/mlogin?source_area=" + SOURCE_AREA + "&version=1.0.3&", so
	 * every URL ends with an open query.
	 */
	private static final String sourceAreaParam = "source_area="
			+ LogConfig.SOURCE_AREA + "&";

	/**
	 * 用户登录路径
	 */
	private static String loginUrl = baseUrl + "mlogin?"
			+ sourceAreaParam + "version=1.0.3&";
	/**
	 * 修改用户登录密码
	 */
	private static String updatePasswordUrl = baseUrl + "service/updatePassword?" + sourceAreaParam + "version=1.0.3&";
	/**
	 * 用户注册地址
	 */
	private static String registerUrl = baseUrl + "service/registerAccount?" + sourceAreaParam + "version=1.0.3&";

	private static String reBindUrl = baseUrl + "service/registerReBindAccount?" + sourceAreaParam + "version=1.0.3&";
	private static String backupUrl = ApiConfig.BACKUP_URL;

	private static final String sourceParam = LogConfig.LANG;

	/**
	 * Read once, when the class initialises; later changes in AppContext are not seen through
	 * these getters.
	 */
	private static String deviceId = AppContext.getDeviceId();
	private static String deviceSerial = AppContext.getDeviceSerial();
	private static String macId = AppContext.getMacId();
	private static String udid = AppContext.getUdid();

	
	private static UnverifiedLoginResult callback;

	public static UnverifiedLoginResult getCallback() {
		return callback;
	}

	public static void setSession(AccountSession pSession) {
		session = pSession;
	}

	public static void setResult(LoginResult pResult) {
		result = pResult;
	}

	public static void setCallback(UnverifiedLoginResult pCallback) {
		callback = pCallback;
	}

	/**
	 * 保存用户登录标示
	 */
	public static void saveLoginTicket(String ticket) {
		// The ticket is kept in memory and also persisted under store "BelleriaSDK", key "wtgt",
		// which readStoredTicket reads back.
		loginTicket = ticket;
		final Context context = AppContext.getContext();
		StorageUtil.putString(context, "BelleriaSDK",
				"wtgt", ticket);
	}

	public static AccountSession getSession() {
		return session;
	}

	public static LoginResult getResult() {
		return result;
	}


	public static String getAddAction() {
		return addAction;
	}

	public static String getServerUrl() {
		return serverUrl;
	}

	public static String getFallbackUrl() {
		return fallbackUrl;
	}

	public static String getLoginUrl() {
		return loginUrl;
	}

	public static String getBackupUrl() {
		return backupUrl;
	}

	public static String getSourceParam() {
		return sourceParam;
	}

	public static String getUpdatePasswordUrl() {
		return updatePasswordUrl;
	}
	
	public static String getRegisterUrl(){
		return registerUrl;
	}

	/**
	 * Unlike saveLoginTicket, this overwrites the in-memory ticket with the stored value, so a
	 * failed read leaves loginTicket as "".
	 */
	public static String loadLoginTicket() {
		loginTicket = readStoredTicket();
		return loginTicket;
	}

	public static String getDeviceId() {
		return deviceId;
	}

	public static String getDeviceSerial() {
		return deviceSerial;
	}

	public static String getMacId() {
		return macId;
	}

	public static String getUdid() {
		return udid;
	}

	/**
	 * Rebuilds every endpoint from the current ApiConfig values, in the same shape as the field
	 * initialisers. Those initialisers ran only once, so without this call a changed
	 * ApiConfig.BASE_URL would not reach getLoginUrl or the other getters.
	 */
	public static void resetUrls() {
		baseUrl = ApiConfig.BASE_URL;
		loginUrl = baseUrl + "mlogin?"
				+ sourceAreaParam + "version=1.0.3&";
		updatePasswordUrl = baseUrl + "service/updatePassword?" + sourceAreaParam
				+ "version=1.0.3&";
		registerUrl = baseUrl + "service/registerAccount?" + sourceAreaParam
				+ "version=1.0.3&";
		reBindUrl = baseUrl + "service/registerReBindAccount?" + sourceAreaParam
				+ "version=1.0.3&";
		backupUrl = ApiConfig.BACKUP_URL;
	}

	/**
	 * 读取保存的用户登录标示，失败时返回空字符串
	 */
	private static String readStoredTicket() {
		// Any exception from the context or the storage read is logged and turned into "", so
		// callers get an empty ticket instead of an exception. A missing entry also yields the ""
		// default.
		try {
			final Context context = AppContext.getContext();
			Logger.debug("account", "Reading email on innerMemory.");
			return StorageUtil.getString(context,
					"BelleriaSDK", "wtgt", "");
		} catch (Exception exception) {
			Logger.error("account", "read WTGT failed!");
			return "";
		}
	}

}
