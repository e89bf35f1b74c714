// Stand-in for the game-center SDK's WeChat LoginResult: the outcome of a WeChat authorization
// (code 1 success, -1 failure), with WeChat's reply (a SendAuth.Resp carries the auth code).
package com.qihoo.gamecenter.sdk.support.wxlogin;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class LoginResult {
	public final BaseResp resp;
	public final int code;
	public final String message;
	public final String toastText;

	private LoginResult(BaseResp resp, int code, String message, String toastText) {
		this.resp = resp;
		this.code = code;
		this.message = message;
		this.toastText = toastText;
	}

	public static LoginResult create(BaseResp resp, int code, String message, String toastText) {
		return new LoginResult(resp, code, message, toastText);
	}
}
