// Stand-in for the SDK's http RequestInfo: a request's address, its reply body or its error.
package com.qihoo.http.client.callback;

public class RequestInfo {
	public String url;
	public String body;
	public String errorMessage;

	public boolean isSuccess() {
		return body != null && errorMessage == null;
	}
}
