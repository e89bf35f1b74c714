// Stand-in SDK server's paths for signed requests, push dispatch, statistics upload and control config, update check (see SdkServer).
package com.qihoo.stub;

final class PushRoutes {
	private PushRoutes() {
	}

	static void register(SdkServer server) {
	}
}
