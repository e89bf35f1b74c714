// Stand-in SDK server's paths for login, pay, SMS, anti-addiction, app-store version and login statistics (see SdkServer).
package com.qihoo.stub;

final class LoginPayRoutes {
	private LoginPayRoutes() {
	}

	static void register(SdkServer server) {
	}
}
