// Stand-in for the game-center SDK's ErrorMessages: the text of each HTTP outcome.
package com.qihoo.gamecenter.sdk.common.http;

public class ErrorMessages {
	public enum ErrorType {
		http_req_fail("Request failed"),
		http_req_success("Request succeeded"),
		http_illegal_args("Invalid request"),
		http_time_out("Connection timed out"),
		http_time_out_response("The server took too long to answer"),
		http_ssl_exception("Secure connection failed"),
		http_io_exception("Network error"),
		http_apn_wap_tips("The WAP access point cannot reach the server; switch to a NET access point");

		final String message;

		ErrorType(String message) {
			this.message = message;
		}
	}

	public static String getMessage(ErrorType type) {
		return type.message;
	}
}
