/*
 * Checked exception that can be built bare or around a cause.
 */
package com.belleria.war2victory.exception;

public final class WrappedGameException extends Exception
{
	public WrappedGameException()
	{
	}

	public WrappedGameException(final Throwable cause)
	{
		super(cause);
	}
}
