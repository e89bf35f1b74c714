// Stand-in for the game-center SDK's action names that ServiceInvoker.invoke sends to the host program.
package com.qihoo.gamecenter.sdk.common.constants;

public class ActionConstants {
	public static final String HTTP_REQUEST = "http_request";
	public static final String HTTP_ERROR = "http_error";
}
