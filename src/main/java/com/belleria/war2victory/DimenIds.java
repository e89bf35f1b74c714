/*
 * Alias for the gain text size dimension id from R.
 */
package com.belleria.war2victory;

public final class DimenIds {
	public static final int TEXT_SIZE = R.dimen.gain_text_size;
}
