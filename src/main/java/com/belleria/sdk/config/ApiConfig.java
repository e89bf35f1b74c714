package com.belleria.sdk.config;

/**
 * Login server addresses. BASE_URL and BACKUP_URL end in "/" and may be changed; AccountSettings
 * rebuilds its URLs from them in resetUrls.
 */
public final class ApiConfig {
	public static String CONTENT_TYPE = "application/x-www-form-urlencoded";
	public static String BASE_URL = "https://login.belleria.example/";
	public static String BACKUP_URL = "https://login-backup.belleria.example/";

	/** True once the requests go to the backup server. */
	public static boolean isBackupServer() {
		// Holds from switchToBackupServer until BASE_URL is set to another value.
		return BASE_URL.equals(BACKUP_URL);
	}

	/** In debug mode the logins throw their errors instead of retrying. */
	public static boolean isDebugMode() {
		// Reads LogConfig.DEBUG anew on each call.
		return LogConfig.DEBUG;
	}
}
