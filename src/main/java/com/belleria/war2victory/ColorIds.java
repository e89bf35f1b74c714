/*
 * Aliases for colour resource ids from R; each constant equals the R field it copies.
 */
package com.belleria.war2victory;

public final class ColorIds {
	public static final int NUMBER = R.color.gain_number;
	public static final int TEXT = R.color.gain_text;
	public static final int rewardCaption = R.color.reward_caption;
	public static final int taxation_label_text = R.color.taxation_label_text;
	public static final int wheel_text = R.color.wheel_text;
}
