/*
 * Receives the WeChat SDK requests and responses that WxLogin forwards.
 */
package com.qihoo.gamecenter.sdk.support.wxlogin;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface LoginCallback {
	void onRequest(BaseReq req);
	void onResponse(BaseResp resp);

}
