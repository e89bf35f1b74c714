/*
 * Fires 30 seconds after each start; if the request is still active it retries once, and after the
 * second attempt it releases the request and reports failure.
 */
package com.belleria.war2victory.imagecache.network;

final class RequestTimeout implements Runnable {
	final Request2 request;
	RequestTimeout(final Request2 request2) {
		this.request = request2;
	}

	public final void run() {
		if (request.active) {
			// 达到最大尝试次数
			if (request.attempts >= 2) {
				request.release();
				// 通知请求失败
				request.timeoutHandler.sendEmptyMessage(0);
			}
			// 如果没有达到最大尝试次数，重试
			else {
				request.timeoutHandler.sendEmptyMessage(2);
			}
		}
	}
}
