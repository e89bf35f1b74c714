// Stand-in for the game-center SDK's StatEvents: statistics event names.
package com.qihoo.gamecenter.sdk.common.stat;

public class StatEvents {
	public static final String BASE_FLOAT_ICON_SHOW = "360sdk_base_floaticon_show";
}
