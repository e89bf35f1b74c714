package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.activity.GameActivity;

/** The panel drawn over the city: panel A (1) or B (2), or none (0); a tap closes it. */
public final class PanelLayer {
	public int panel;

	public void draw(Canvas canvas, Paint paint) {
		if (panel == 0) {
			return;
		}
		// A copy, so the caller's paint keeps its colour, size and alignment.
		Paint fill = new Paint(paint);
		fill.setColor(panel == 1 ? 0xE0305080 : 0xE0803050);
		int w = canvas.getWidth();
		int h = canvas.getHeight();
		// The panel leaves a quarter of the height above and below, an eighth of the width at each
		// side.
		canvas.drawRect(w / 8, h / 4, w * 7 / 8, h * 3 / 4, fill);
		fill.setColor(0xFFFFFFFF);
		fill.setTextSize(28);
		fill.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(GameActivity.instance.getString(panel == 1
				? com.belleria.war2victory.StringIds.panelA : com.belleria.war2victory.StringIds.panelB), w / 2, h / 2, fill);
	}
}
