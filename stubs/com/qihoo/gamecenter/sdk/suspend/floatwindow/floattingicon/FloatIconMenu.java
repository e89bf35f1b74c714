// Stand-in for the game-center SDK's floating icon menu: how the icon shows.
package com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon;

public class FloatIconMenu {
	public static class FloatIconConfig {
		public String label;
		public boolean visible;
	}
}
