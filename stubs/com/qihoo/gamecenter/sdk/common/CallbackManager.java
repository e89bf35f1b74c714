// Stand-in for the game-center SDK's CallbackManager: the caller's callbacks, by the id that the
// start intent carries as "callback_id".
package com.qihoo.gamecenter.sdk.common;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
	private static final Map<Long, IDispatcherCallback> callbacks = new HashMap<Long, IDispatcherCallback>();
	private static long lastId;

	public static synchronized long register(IDispatcherCallback callback) {
		callbacks.put(++lastId, callback);
		return lastId;
	}

	public static synchronized boolean isValid(long id) {
		return callbacks.containsKey(id);
	}

	/** Hands the result to the callback once; later results for the same id are dropped. */
	public static void callback(long id, String json) {
		IDispatcherCallback callback;
		synchronized (CallbackManager.class) {
			callback = callbacks.remove(id);
		}
		if (callback != null) {
			callback.onFinished(json);
		}
	}
}
