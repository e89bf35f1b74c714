// Stand-in for the SDK's HTTP request record: what was asked and what came back.
package com.qihoo.net.http.request;

import java.io.IOException;

public class RequestInfo {
	public String url;
	public String response;
	public String errmsg;
	/** The AES key of a signed request. */
	public String key;
	public int errno;
	public IOException error;
}
