package com.belleria.sdk.exception;

/** Data could not be encrypted, encoded or read. */
public class DataException extends Exception {
	/**
	 * Wraps a cause; its message is the cause's toString.
	 */
	public DataException(Throwable cause) {
		super(cause);
	}
}
