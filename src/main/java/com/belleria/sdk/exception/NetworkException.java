package com.belleria.sdk.exception;

/** A request could not be carried out over the network. */
public class NetworkException extends Exception {
	public NetworkException(Throwable cause) {
		super(cause);
	}

	/**
	 * Carries a message only; getCause returns null.
	 */
	public NetworkException(String message) {
		super(message);
	}
}
