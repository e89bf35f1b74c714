/*
 * Checked exception with only the default constructor.
 */
package com.belleria.war2victory.exception;

public final class SilentException extends Exception
{
}
