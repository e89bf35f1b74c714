/*
 * Holds static screen metrics and derives grid cell size and a size level from the screen's long
 * side; adjustForScreen must run after shortSide and longSide are set, and getScaleFactor reads
 * the level it stores.
 */
package com.belleria.war2victory.text;

public final class ScreenLayout {
	public static int shortSide; // 手机竖放时,屏幕宽度
	public static int longSide; // 手机竖放时,屏幕高度

	public static int sizeLevel;//分辨率尺寸等级(长边越大等级数越小，1为最高，4为最低)

	/**
	 * 屏幕边界的空隙大小
	 */
	public static int marginX = 10;
	public static int marginY = 10;

	/**
	 * 网格宽高
	 */
	public static int cellWidth = 128;
	public static int cellHeight = 128;

	/**
	 * Example: sides 720 and 1280, in either order, end as short 720 and long 1280, giving 180x200
	 * cells and level 2. Below 320 nothing changes, so the 128x128 defaults and the prior level
	 * stay.
	 */
	public final static void adjustForScreen() {
		//短边和长边对调
		if(shortSide > longSide)
		{
			int buf = longSide;
			longSide = shortSide;
			shortSide = buf;
		}
		
		// 针对不同大小分辨率，调整网格的宽高
		if (longSide >= 1920) {
			cellWidth = 280;
			cellHeight = 250;
			
			sizeLevel = 1;
		} else if (longSide >= 1280) {
			cellWidth = 180;
			cellHeight = 200;
			
			sizeLevel = 2;
		} 
		else if (longSide >= 800) {
			cellWidth = 140;
			cellHeight = 128;
			
			sizeLevel = 3;
		}
		else if (longSide >= 480) {
			cellWidth = 86;
			cellHeight = 86;

			sizeLevel = 4;
		} else if (longSide >= 320) {
			cellWidth = 76;
			cellHeight = 76;
			
			sizeLevel = 4;
		}
		
		if (longSide >= 1920)
		{
			cellWidth = 280;
			cellHeight = 250;
			
				sizeLevel = 1;
		}
		else if (longSide >= 1280) {
			cellWidth =  180;
			cellHeight =  200;

			sizeLevel = 2;
		} 
		else if (longSide >= 800) {
			cellWidth = 140;
			cellHeight = 128;
			
			sizeLevel = 3;
		}
		else if (longSide >= 480) {
			cellWidth = 86;
			cellHeight = 86;
			sizeLevel = 4;
		} else if (longSide >= 320) {
			cellWidth = 76;
			cellHeight = 76;
			
			sizeLevel = 4;
		}
	}

	public final static String getPlatformCode() {
		return "md";
	}

	public static float getScaleFactor()
	{
		switch(sizeLevel)
		{
		case 1:
			return 1.0f;
		case 2:
			return 1.0f;
		case 3:
			return 2.0f;
		case 4:
			return 3.0f;
		}
		
		// Reached when sizeLevel is outside 1 to 4, such as 0 before adjustForScreen has set it.
		return 0;
	}
}
