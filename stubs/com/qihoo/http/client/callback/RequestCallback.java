// Stand-in for the SDK's http RequestCallback.
package com.qihoo.http.client.callback;

public interface RequestCallback {
	void onResult(RequestInfo requestInfo);
}
