/*
 * Aliases for layout resource ids from R; GameActivity passes game to setContentView, and
 * newbieGuide points to newbie_guide.
 */
package com.belleria.war2victory;

public final class LayoutIds {
	public static final int crash_dialog = R.layout.crash_dialog;
	public static final int game = R.layout.game;
	public static final int login_reward_progress = R.layout.login_reward_progress;
	public static final int newbieGuide = R.layout.newbie_guide;
	public static final int scene_button_item = R.layout.scene_button_item;
	public static final int simple_anim_menu = R.layout.simple_anim_menu;
}
