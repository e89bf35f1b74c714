/*
 * Reads a whole HTTP reply body as a string for HttpExecutor, whatever the status code. A null
 * response or any read error yields null.
 */
package com.qihoo.gamecenter.sdk.common.http;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;

import com.qihoo.gamecenter.sdk.common.util.Logger;

/**
 * 用于读取文本结果的返回处理器
 */
public final class StringResponseHandler implements ResponseHandler {

	@Override
	public final String handleResponse(final HttpResponse response,final int httpStatusCode) {
		String result = null;

		if (response != null) {

			InputStream responseStream = null;
			try {
				responseStream = HttpUtils.getContentStream(response.getEntity());
				result = HttpUtils.readString(responseStream);
			} catch (Exception e) {
				Logger.error("HttpExecutor", e.toString());
			} finally {
				// The stream is closed whenever it was opened, even if reading it threw; a failure
				// to close is only logged.
				if (responseStream != null) {
					try {
						responseStream.close();
					} catch (IOException e) {
						Logger.error("HttpExecutor", e.toString());
					}
				}
			}

		}// ;:if(response != null)

		return result;
	}
}
