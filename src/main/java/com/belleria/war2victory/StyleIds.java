/*
 * Alias for the crash dialog theme style id from R.
 */
package com.belleria.war2victory;

public final class StyleIds {
	public static final int crash_dialog_theme = R.style.crash_dialog_theme;
}
