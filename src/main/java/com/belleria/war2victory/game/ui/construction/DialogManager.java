package com.belleria.war2victory.game.ui.construction;

import android.os.Handler;
import android.os.Looper;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.ui.dialog.PopupManager;

import java.util.ArrayList;

/**
 * The building timer: each second it takes the time gone from every registered building at work,
 * and a building whose time is up advances its status and leaves the timer. Each game screen has
 * its own timer.
 */
public final class DialogManager implements Runnable {
	private static DialogManager instance;
	private final GameActivity activity = GameActivity.instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<BuildingSprite> sprites = new ArrayList<BuildingSprite>();
	private long lastTick;

	public static DialogManager getInstance() {
		// Each GameActivity gets its own timer; one bound to an older activity is replaced.
		if (instance == null || instance.activity != GameActivity.instance) {
			instance = new DialogManager();
		}
		return instance;
	}

	public void register(BuildingSprite sprite) {
		if (!sprites.contains(sprite)) {
			sprites.add(sprite);
		}
		// The first building starts the clock and the one-second ticks; later ones join them.
		if (sprites.size() == 1) {
			lastTick = System.currentTimeMillis();
			handler.postDelayed(this, 1000);
		}
	}

	public void run() {
		long now = System.currentTimeMillis();
		// The time really gone is taken, not 1000 ms: a tick 1300 ms late lowers endTime by 1300.
		long gone = now - lastTick;
		lastTick = now;
		// A copy is walked, since buildings are removed from the list during the loop.
		for (BuildingSprite sprite : new ArrayList<BuildingSprite>(sprites)) {
			// Only statuses 1 and 2 count down; a building in any other status leaves the timer.
			if (sprite.state.status != 1 && sprite.state.status != 2) {
				sprites.remove(sprite);
				continue;
			}
			sprite.state.endTime -= gone;
			if (sprite.state.endTime <= 0) {
				// Clamped at 0 and removed before advanceStatus, so it is not counted down again.
				sprite.state.endTime = 0;
				sprites.remove(sprite);
				sprite.advanceStatus();
			}
		}
		// With no building left the ticks stop until the next register.
		if (!sprites.isEmpty()) {
			handler.postDelayed(this, 1000);
		}
	}

	/** Closes every open pop-up. */
	public void closeAll() {
		PopupManager.closeAll();
	}
}
