/*
 * Click handler for a coordinate label: it parses the stored grid strings and, if the tile lies
 * inside the world map, closes chat and dialogs and brings the map to that tile; otherwise it
 * shows the invalid-position tip.
 */
package com.belleria.war2victory.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.WorldMapView;
import com.belleria.war2victory.game.ui.chat.ChatWindow;
import com.belleria.war2victory.game.ui.mainui.MainUiManager;

/**
 * 点击坐标事件
 * 
 */
final class PositionSpan extends ClickableSpan {

	/**
	 * Kept as strings and parsed only on click, so a non-numeric or overflowing value reaches the
	 * catch and shows the tip.
	 */
	final String gridX, gridY;

	PositionSpan(String param1, String param2) {
		gridX = param1;
		gridY = param2;
	}

	/**
	 * 点击事件
	 */
	public final void onClick(View view) {
		int x = 0;
		int y = 0;
		try {
			x = Integer.parseInt(gridX);
			y = Integer.parseInt(gridY);

			WorldMapView worldMap = GameActivity.instance.getLayers().getWorldMap();
			if (worldMap.isInBounds(x, y)) {

				ChatWindow.getInstance().close();

				// A layer type other than 2 opens the world map at the tile, while type 2 only
				// refocuses the existing map view.
				if (GameActivity.instance.getCurrentLayer().getLayerType() != 2) {
					GameActivity.instance.openWorldMapAt(x, y);
				} else {
					worldMap.focusTile(x, y);
				}

				// 关闭对话界面
				GameActivity.instance.dialogs.closeAll();
			} else {
				MainUiManager.getInstance().messageBar.showMessage(StringIds.invalidPositionTip);
			}

		} catch (Exception e) {
			MainUiManager.getInstance().messageBar.showMessage(StringIds.invalidPositionTip);
		}
	}

	/**
	 * 文本绘制样式
	 */
	public final void updateDrawState(TextPaint param) {
		super.updateDrawState(param);
		param.setColor(0xffff9000);
		param.setUnderlineText(false);
	}
}
