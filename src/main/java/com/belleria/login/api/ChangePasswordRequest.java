/*
 * Sends a change-password request to the current server. After a connection, network or data
 * failure, it sends the request once more after switching to the backup server. changePassword
 * gathers the device WID from DeviceIdProvider and the URLs and app values from AccountSettings.
 * doChangeNorPassword encrypts them into a form map, and LoginSender posts that map and parses the
 * reply into a LoginResult.
 */
package com.belleria.login.api;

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
 * 更改密码
 */
public final class ChangePasswordRequest {
	/**
	 * All three catch blocks work the same way. If ApiConfig already reports the backup server,
	 * the error is rethrown; otherwise AppContext switches servers and this method calls itself
	 * with the same arguments. The recursion ends when a call succeeds or fails while
	 * isBackupServer() is true. The URL is read again on the retry, but it is a stored string, so
	 * it changes only if AccountSettings.resetUrls has run.
	 */
	public static LoginResult changePassword(final String pEmail,
			final String pOldPassword, final String pNewPassword,
			final String pRePassword) throws ConnectException,
			DataException, NetworkException {
		LoginResult result;
		final DeviceInfo info = DeviceIdProvider.getDeviceInfo();
		try {
			result = doChangeNorPassword(AccountSettings.getUpdatePasswordUrl(),
					info.getWid(), pOldPassword, pNewPassword, pRePassword, pEmail, AccountSettings.getServerUrl(),
					AccountSettings.getFallbackUrl(), AccountSettings.getSourceParam());

		} catch (final ConnectException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = ChangePasswordRequest.changePassword(pEmail,
					pOldPassword, pNewPassword, pRePassword);
		} catch (final NetworkException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = ChangePasswordRequest.changePassword(pEmail,
					pOldPassword, pNewPassword, pRePassword);
		} catch (final DataException exception) {
			if (ApiConfig.isBackupServer()) {
				throw exception;
			}
			AppContext.switchToBackupServer();
			result = ChangePasswordRequest.changePassword(pEmail,
					pOldPassword, pNewPassword, pRePassword);
		}

		// May be null: LoginSender returns null when the reply is not a parsable LoginResult, and
		// that case triggers no backup retry.
		return result;

	}

	/**
	 * 执行修改密码
	 *
	 * @param pTargetUrl 请求地址
	 * @param pWid 设备 WID
	 * @param pOldPassword 原有密码
	 * @param pNewPassword 新密码
	 * @param pRePassword 确认新密码
	 * @param pEmail 邮箱
	 * @param pAppId 应用 ID
	 * @param pAppSecret 应用密钥
	 * @param pLang 语言
	 * @return 修改密码结果
	 * @throws ConnectException 连接服务器异常
	 * @throws NetworkException 网络异常
	 * @throws DataException 未预期异常
	 */
	private static LoginResult doChangeNorPassword(String pTargetUrl,
			String pWid, final String pOldPassword, final String pNewPassword,
			final String pRePassword, String pEmail, final String pAppId,
			final String pAppSecret, final String pLang) throws ConnectException, DataException, NetworkException {

		String wid = pWid;
		String oldPassword = pOldPassword;
		String newPassword = pNewPassword;
		String rePassword = pRePassword;
		String email = pEmail;
		String appId = pAppId;
		String appSecret = pAppSecret;
		// Every field except the language is encrypted before anything is sent. If any one
		// encryption fails, the request is dropped with a DataException, which changePassword
		// handles like a network failure by retrying on the backup server.
		try {
			wid = CryptoUtil.encrypt(pWid);
			oldPassword = CryptoUtil.encrypt(pOldPassword);
			newPassword = CryptoUtil.encrypt(pNewPassword);
			rePassword = CryptoUtil.encrypt(pRePassword);
			email = CryptoUtil.encrypt(pEmail);
			appId = CryptoUtil.encrypt(pAppId);
			appSecret = CryptoUtil.encrypt(pAppSecret);
		} catch (Exception exception) {
			// 加密失败时，不提交请求
			throw new DataException(exception);
		}

		// LinkedHashMap keeps insertion order, so the encoded body lists the fields in the order
		// they are put here.
		final Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("WID", wid);
		params.put("old_password", oldPassword);
		params.put("new_password", newPassword);
		params.put("re_password", rePassword);
		params.put("email", email);
		params.put("appid", appId);
		params.put("app_secret", appSecret);
		params.put("lang", pLang);
		params.put("platform", AccountSettings.getAddAction());
		// The current time in milliseconds, so two otherwise identical requests still have
		// different bodies.
		params.put("cachetime", String.valueOf(System.currentTimeMillis()));

		return LoginSender.sendLogin(params,
				pTargetUrl);
	}


}
