/*
 * Holds what every login reply shares, its result type, code and message, plus the codes that
 * decide which subtype parseResult builds.
 */
package com.belleria.login.api;

public class LoginResult {
	public static final int RESULT_TYPE_UNKNOWN = -100;
	
	public static final int RESULT_TYPE_ERROR = -1;
	public static final int RESULT_TYPE_WRONG_PASSWORD = -2;
	public static final int RESULT_TYPE_NO_VERIFY = 1;
	public static final int RESULT_TYPE_VERIFY = 0;

	/**
	 * Integer, so a reply without resultType leaves it null.
	 */
	private Integer resultType;
	
	private String code;
	private String message;
	
	public String getCode() {
		return code;
	}
	public String getMessage() {
		return message;
	}
	public Integer getResultType() {
		return resultType;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}
}
