/*
 * Runs the two login flows and turns each outcome into a result code, retrying on the three
 * checked failures. loginWithRetry sends a device login built from AccountSettings,
 * DeviceIdProvider and the stored login ticket. loginWithSessionRetry sends a password login for a
 * given AccountSession. Both pass the parsed reply to handleLoginResult, which stores it in
 * AccountSettings and returns its resultType or RESULT_TYPE_UNKNOWN. A null reply is not an
 * exception, so it is not retried.
 */
package com.belleria.login.api;

import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.device.DeviceIdProvider;
import com.belleria.sdk.exception.DataException;
import com.belleria.sdk.exception.NetworkException;
import com.belleria.sdk.util.Logger;

import java.net.ConnectException;

/**
 * Runs the logins and, outside debug mode, retries after any failure by resetting AppContext and
 * calling itself, up to MAX_RETRIES times; then the failure is thrown.
 */
public final class LoginRetryUtil {
	/**
	 * Outside debug mode that allows at most four attempts: the first runs with 3 left, failures
	 * recurse with 2, 1 and then 0, and only a failure at 0 is rethrown.
	 */
	private static final int MAX_RETRIES = 3;

	public static final int loginWithRetry(int identifyType) throws ConnectException, NetworkException, DataException {
		return loginWithRetry(identifyType, MAX_RETRIES);
	}

	private static int loginWithRetry(int identifyType, int retriesLeft) throws ConnectException, NetworkException, DataException {
		int result;

		try {
			LoginResult loginResult = LoginCommitUtil.commitLoginByDevice(AccountSettings.getLoginUrl(), 
					AccountSettings.getBackupUrl(), DeviceIdProvider.getInstance().getId(), "", "", 
					AccountSettings.loadLoginTicket(),
					AccountSettings.getServerUrl(),AccountSettings.getFallbackUrl(), identifyType, AccountSettings.getSourceParam(),
					AccountSettings.getDeviceId(), AccountSettings.getMacId(),
					AccountSettings.getUdid(), AccountSettings.getDeviceSerial());
			
			result = handleLoginResult(loginResult);
			
		} catch (ConnectException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			// In debug mode the exception goes up at once; otherwise the context is reset before
			// every retry, and the last failure goes up.
			AppContext.reset();
			// Each retry adds one level of recursion, and the code from the attempt that succeeds
			// is returned up the chain unchanged.
			result = loginWithRetry(identifyType, retriesLeft - 1);
		} catch (NetworkException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			AppContext.reset();
			result = loginWithRetry(identifyType, retriesLeft - 1);
		} catch (DataException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			AppContext.reset();
			result = loginWithRetry(identifyType, retriesLeft - 1);
		}
		
		return result;
	}
	
	public static final int loginWithSessionRetry(int identifyType, AccountSession session, String password, String spUserid, String spType) 
		throws DataException, ConnectException, NetworkException {
		return loginWithSessionRetry(identifyType, session, password, spUserid, spType, MAX_RETRIES);
	}

	private static int loginWithSessionRetry(int identifyType, AccountSession session, String password, String spUserid, String spType,
			int retriesLeft) throws DataException, ConnectException, NetworkException {
		int result;

		try {
			// The same session, password and account values are resent on every retry; only
			// AppContext is reset between attempts.
			LoginResult loginResult = LoginCommitUtil.commitLogin(session, AccountSettings.getLoginUrl(), password, spUserid, spType, identifyType, AccountSettings.getSourceParam());
			
			result = handleLoginResult(loginResult);
		
		} catch (ConnectException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			AppContext.reset();
			result = loginWithSessionRetry(identifyType, session, password, spUserid, spType, retriesLeft - 1);
		} catch (DataException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			AppContext.reset();
			result = loginWithSessionRetry(identifyType, session, password, spUserid, spType, retriesLeft - 1);
		} catch (NetworkException e) {
			if (ApiConfig.isDebugMode() || retriesLeft == 0) {
				throw e;
			}
			AppContext.reset();
			result = loginWithSessionRetry(identifyType, session, password, spUserid, spType, retriesLeft - 1);
		}
		
		return result;
	}
	
	/**
	 * The casts below rely on parseResult having built an AccountSession or an
	 * UnverifiedLoginResult for these result types.
	 */
	private static int handleLoginResult(LoginResult loginResult) {
		// setResult runs before any check, so a null or error result still replaces whatever was
		// stored before.
		int result;

		// A null loginResult, as a reply that cannot be parsed gives, is reported as
		// RESULT_TYPE_UNKNOWN.
		AccountSettings.setResult(loginResult);
		Integer resultType = loginResult == null ? null : loginResult.getResultType();
		if (resultType == null) {
			Logger.error("account", "error :  UNKONWN");
			return LoginResult.RESULT_TYPE_UNKNOWN;
		}
		result = resultType;
		
		// A reply with resultType -1 returns -1 after its code and message are logged; a value
		// such as 5 matches no case and returns -100.
		switch (resultType) {
		case LoginResult.RESULT_TYPE_VERIFY:
			Logger.info("account", "RESULT_TYPE_VERIFY");
			AccountSettings.setSession((AccountSession) loginResult);
			break;
		case LoginResult.RESULT_TYPE_NO_VERIFY:
			Logger.info("account", "RESULT_TYPE_NO_VERIFY");
			AccountSettings.setCallback((UnverifiedLoginResult) loginResult);
			break;
		case LoginResult.RESULT_TYPE_WRONG_PASSWORD:
			Logger.info("account", "RESULT_TYPE_WRONG_PASSWORD");
			AccountSettings.setSession((AccountSession) loginResult);
			break;
		case LoginResult.RESULT_TYPE_ERROR:
			Logger.error("account", "error :  code = " + loginResult.getCode() + " message = " + loginResult.getMessage());
			break;
		default:
			Logger.error("account", "error :  UNKONWN");
			result = LoginResult.RESULT_TYPE_UNKNOWN;
			break;
		}
		
		return result;
	}
}
