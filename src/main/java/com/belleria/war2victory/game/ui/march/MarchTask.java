package com.belleria.war2victory.game.ui.march;

import android.widget.TextView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.MarchRoute;
import com.belleria.war2victory.game.building.MarchSprite;
import com.belleria.war2victory.game.ui.tile.TileData;
import com.belleria.war2victory.game.ui.window.BaseWindow;
import com.belleria.war2victory.imagecache.network.march.MarchInfo;

/** The window of a tapped march: where it goes, its troops and its time left; its troop is marked. */
public final class MarchTask extends BaseWindow implements TileData {
	private final MarchSprite sprite;
	private final TextView text;
	private MarchInfo info;

	public MarchTask(MarchInfo info, MarchRoute route, MarchSprite sprite) {
		this.info = info;
		this.sprite = sprite;
		text = new TextView(GameActivity.instance);
		setContentView(text);
		setTitle(StringIds.marchTitle);
		// Filled at construction, so the window has its text before show.
		showInfo();
	}

	private void showInfo() {
		text.setText(GameActivity.instance.getString(StringIds.marchInfo, info.startCol, info.startRow, info.endCol,
				info.endRow, info.troopCount, info.remainingTime));
	}

	/** A newer state of the same march replaces the one shown. */
	public void onMarch(MarchInfo march) {
		// A march with another id is ignored; the same id replaces the info and the text.
		if (march.id == info.id) {
			info = march;
			showInfo();
		}
	}

	@Override
	public void show() {
		super.show();
		// Marked after super.show, so the troop is highlighted only once the window is open.
		sprite.setHighlighted(true);
	}
}
