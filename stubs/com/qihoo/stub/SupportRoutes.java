// Stand-in SDK server's paths for BBS and float config, user config, login re-request, downloads (see SdkServer).
package com.qihoo.stub;

final class SupportRoutes {
	private SupportRoutes() {
	}

	static void register(SdkServer server) {
	}
}
