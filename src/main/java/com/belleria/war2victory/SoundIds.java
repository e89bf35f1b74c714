/*
 * Alias for the raw select sound resource id from R.
 */
package com.belleria.war2victory;

public final class SoundIds {
	public static final int SELECT = R.raw.select;
}
