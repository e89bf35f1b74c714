// Stand-in for the game-center SDK's ResponseHandler: turns an HTTP reply into the call's result.
package com.qihoo.gamecenter.sdk.common.http;

import org.apache.http.HttpResponse;

public interface ResponseHandler {
	String handleResponse(HttpResponse response, int httpStatusCode);
}
