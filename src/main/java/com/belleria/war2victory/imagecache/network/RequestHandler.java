/*
 * Runs on the looper of the thread that built the request and acts on three messages: 0 marks
 * every protocol failed with the timeout text and then delivers like 1, 1 delivers results, and 2
 * sends the request again through start.
 */
package com.belleria.war2victory.imagecache.network;

import android.os.Handler;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;
import com.belleria.war2victory.text.MessageBox;

final class RequestHandler extends Handler {
	final Request2 request;
	private String errorMessage;

	public RequestHandler(final Request2 request, final String err) {
		super();
		this.request = request;
		this.errorMessage = err;
	}

	public final void handleMessage(android.os.Message msg) {
		switch (msg.what) {
		case 0:
		case 1:
			final String error = errorMessage;
			final int count = request.protocols.size();
			for (int i = 0; i < count; ++i) {
				final Protocol p = request.protocols.get(i);
				if (msg.what == 0) {
					p.stateCode = -1;
					p.errorMessage = error;
				}

				// 判断是否过期
				if (request.sessionToken != request.manager.sessionToken) {
					continue;
				}

				// With singleResponse, every protocol, failed or not, goes to the listener;
				// otherwise -1 or -10 shows a notice, returns to login and stops delivery of the
				// rest.
				if (request.singleResponse) {
					if (request.listener != null) {
						request.listener.onResponse(p);
					}
				} else {
					// -1: 服务器返回错误码，默认提示错误
					if (p.stateCode == -1) {
						MainUiManager.getInstance().messageBar.show(p.errorMessage);
						GameActivity.instance.backToLogin();
						return;
					}
					// -10
					else if (p.stateCode == -10) {

						MessageBox.show(StringIds.noDataNotice, null);
						GameActivity.instance.backToLogin();
						return;
					}
					// 正常result
					else {
						if (request.listener != null) {
							request.listener.onResponse(p);
						}
					}
				}
			}
			break;
			
		case 2:
			request.start();
			break;

		default:
			break;
		}
	}
}
