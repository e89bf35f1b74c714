// Stand-in for the SDK's HTTP result callback.
package com.qihoo.net.http.request;

public interface RequestCallback {
	void onResult(RequestInfo info);
}
