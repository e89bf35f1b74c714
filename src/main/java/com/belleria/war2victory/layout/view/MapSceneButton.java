/*
 * Image button that marks a route on a minimap, drawing a green dot for the start and a red dot
 * for the end, each with a 4 px radius. setRoute projects scene coordinates onto the minimap as a
 * diamond and then signals a handler bound to this view. onSizeChanged derives the minimap area
 * from the button's size, so routes set before a resize use the old size.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 场景中小地图类
 * 
 */
public class MapSceneButton extends ImageButton {
	public MapSceneButton(Context context) {
		super(context);
	}

	public MapSceneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapSceneButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private int startX = 0;
	private int startY = 0;

	private int endX = 0;
	private int endY = 0;

	private int mapWidth = 186;
	private int mapHeight = 106;

	private final Paint paint = new Paint();
	private final Handler handler;

	{
		// An instance initializer runs for every constructor, so the handler exists before
		// setRoute can be called.
		handler = new SceneButtonHandler(this);
	}

	/**
	 * 更新位置
	 * 
	 * @param startPositionX
	 * @param startPositionY
	 * @param endPositionX
	 * @param endPositionY
	 * @param sceneWidth
	 * @param sceneHeight
	 */
	public final void setRoute(int startPositionX, int startPositionY,
			int endPositionX, int endPositionY, int sceneWidth, int sceneHeight) {
		// A zero or negative scene size would break the division, so the previous dots are left as
		// they were.
		if (sceneWidth <= 0 || sceneHeight <= 0) {
			return;
		}

		// Each point is projected onto a diamond. With the default 186x106 map, scene (0,0) maps
		// to (109, 13), scene (sceneWidth, 0) maps to (202, 66), and scene (sceneWidth,
		// sceneHeight) maps to (109, 119). The 16 and 13 are fixed margins.
		startX = (int) ((float) mapWidth
				* (((float) startPositionX / sceneWidth + 1.0F) / 2.0F) + 16F - (float) mapWidth
				* ((float) startPositionY / (float) sceneHeight) / 2.0F);
		startY = (int) ((float) mapHeight
				* ((float) startPositionY / (float) sceneHeight) / 2.0F + 13F + (float) mapHeight
				* ((float) startPositionX / (float) sceneWidth) / 2.0F);

		endX = (int) ((float) mapWidth
				* (((float) endPositionX / (float) sceneWidth + 1.0F) / 2.0F) + 16F - (float) mapWidth
				* ((float) endPositionY / (float) sceneHeight) / 2.0F);
		endY = (int) ((float) mapHeight
				* ((float) endPositionY / (float) sceneHeight) / 2.0F + 13F + (float) mapHeight
				* ((float) endPositionX / (float) sceneWidth) / 2.0F);

		// setRoute does not redraw directly; it posts message 0 to the handler.
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		paint.setStyle(Paint.Style.FILL);

		paint.setColor(0xFF00FF00);

		canvas.drawCircle(startX, startY, 4.0f, paint);

		paint.setColor(0xFFFF0000);

		canvas.drawCircle(endX, endY, 4.0f, paint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// The minimap leaves 10 px horizontally and 40 px vertically of the button unused.
		mapWidth = w - 10;
		mapHeight = h - 40;

		new StringBuilder().append("w = ").append(w).append("; h = ").append(h)
				.append("; mapWidth = ").append(mapWidth)
				.append("; mapHeight = ").append(mapHeight);
	}
}
