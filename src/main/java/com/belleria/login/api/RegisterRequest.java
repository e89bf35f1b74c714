/*
 * Registers a new account with the same two-server retry as the change-password request. register
 * collects the device WID and the app settings. doRegister encrypts the non-empty sensitive fields
 * into an ordered form map along with the device model, and LoginSender posts it and parses the
 * reply.
 */
package com.belleria.login.api;

import android.os.Build;
import android.text.TextUtils;

import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.device.DeviceIdProvider;
import com.belleria.sdk.device.DeviceInfo;
import com.belleria.sdk.exception.DataException;
import com.belleria.sdk.exception.NetworkException;
import com.belleria.sdk.util.CryptoUtil;

import java.net.ConnectException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注册请求 参数设置
 * 
 */
public final class RegisterRequest {
	/**
	 * On a ConnectException, DataException or NetworkException, this rethrows if already on the
	 * backup server. Otherwise it switches servers and recurses with identical arguments, stopping
	 * once a call succeeds or fails while ApiConfig.isBackupServer() is true.
	 */
	public static LoginResult register(final String paramEmail,
			final String paramPassword, final String paramRePassword,
			final String paramUsername) throws ConnectException,
			DataException, NetworkException {
		LoginResult result;
		final DeviceInfo info = DeviceIdProvider.getDeviceInfo();
		try {

			result = doRegister(AccountSettings.getRegisterUrl(),
					 info.getWid(), paramEmail, paramPassword,
					paramRePassword, paramUsername, AccountSettings.getServerUrl(),
					AccountSettings.getFallbackUrl(), AccountSettings.getSourceParam());

		} catch (final ConnectException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = RegisterRequest.register(paramEmail, paramPassword,
					paramRePassword, paramUsername);
		} catch (final DataException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = RegisterRequest.register(paramEmail, paramPassword,
					paramRePassword, paramUsername);
		} catch (final NetworkException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = RegisterRequest.register(paramEmail, paramPassword,
					paramRePassword, paramUsername);
		}

		return result;

	}

	/**
	 * 执行注册任务
	 * 
	 * @param pTargetUrl 请求地址
	 * @param pWid 设备 WID
	 * @param pEmail 邮箱
	 * @param pPassword 密码
	 * @param pPasswordCheck 确认密码
	 * @param pUsername 用户名
	 * @param pAppId 应用 ID
	 * @param pAppSecret 应用密钥
	 * @param pLang 语言
	 * @return 登录结果
	 * @throws ConnectException
	 *             一些非预期异常
	 * @throws DataException
	 *             加密或数据异常
	 * @throws NetworkException
	 *             网络异常
	 */
	private static LoginResult doRegister(final String pTargetUrl,
			final String pWid, final String pEmail, final String pPassword,
			final String pPasswordCheck, final String pUsername, 
			final String pAppId, final String pAppSecret,
			final String pLang) throws ConnectException, DataException, NetworkException {

		final String wid;
		final String email;
		final String password;
		final String passwordCheck;
		final String appId;
		final String appSecret;
		// Encryption goes through encryptField, so an empty or null field is sent as it is, not
		// encrypted. Any encryption exception becomes a DataException, which register handles by
		// retrying on the backup server.
		try {
			wid = encryptField(pWid);
			email = encryptField(pEmail);
			password = encryptField(pPassword);
			passwordCheck = encryptField(pPasswordCheck);
			appId = encryptField(pAppId);
			appSecret = encryptField(pAppSecret);
		} catch (Exception ex) {
			throw new DataException(ex);
		}

		final Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("WID", wid);
		params.put("email", email);
		params.put("password", password);
		params.put("re_password", passwordCheck);
		// The username is sent without encryption, unlike the other account fields.
		params.put("username", pUsername);
		params.put("appid", appId);
		params.put("app_secret", appSecret);
		params.put("lang", pLang);
		params.put("platform", AccountSettings.getAddAction());
		// Build.MODEL is the device model string that Android reports.
		params.put("device_model", Build.MODEL);
		// A millisecond timestamp, so each request body differs.
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));

		return LoginSender.sendLogin(params, pTargetUrl);
	}

	/**
	 * 参数值不为空时进行加密，否则原样返回
	 * @param pValue 参数值
	 * @return 加密后的结果
	 * @throws Exception 异常
	 */
	private static String encryptField(final String pValue) throws Exception {
		String value;
			// TextUtils.isEmpty is true for both null and "". For example, an empty
			// confirm-password stays "" and a null one stays null in the form map.
			if (!TextUtils.isEmpty(pValue)) {
				value = CryptoUtil.encrypt(pValue);
			} else {
				value = pValue;
			}

		return value;
	}
}
