/*
 * Checked exception that can be created bare or wrapping a cause.
 */
package com.belleria.war2victory.exception;

public final class GameException extends Exception
{
	public GameException()
	{
	}

	public GameException(final Throwable cause)
	{
		super(cause);
	}
}
