package com.belleria.war2victory.game.building.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.AnimationManager;

/**
 * The win or loss animation over a tile. It is active while it plays; one played once ends when its
 * sequence comes round, and is then pending if a battle result (done) waits for the tile's refresh.
 */
public class BattleEffect {
	public int resultType;
	public long eventId;
	public boolean active;
	public boolean done;
	public boolean pending;
	public int col;
	public int row;
	private String animation;
	private String sequence;
	private boolean once;
	private int time;

	public BattleEffect(int resultType, int col, int row, long eventId) {
		this.resultType = resultType;
		this.col = col;
		this.row = row;
		this.eventId = eventId;
	}

	public void play(String animation, String sequence, boolean once) {
		this.animation = animation;
		this.sequence = sequence;
		this.once = once;
		time = 0;
		// A null animation leaves the effect inactive, so draw does nothing.
		active = animation != null;
	}

	/** Draws the current frame over the tile whose top-left is (dx, dy). */
	public void draw(Canvas canvas, Paint paint, int dx, int dy) {
		if (!active) {
			return;
		}
		int next = AnimationManager.getInstance().drawFrame(GameActivity.instance, canvas, paint, dx, dy, animation,
				sequence, time);
		// drawFrame returns the next time; a return to 0 after time has moved on means the
		// sequence came round, so a one-shot stops.
		if (once && time > 0 && next == 0) {
			active = false;
			// pending copies done at this moment; a result set later does not make it pending.
			pending = done;
		}
		time = next;
	}

	public void release() {
		active = false;
		// Only an effect given an animation has one to release.
		if (animation != null) {
			AnimationManager.getInstance().release(animation);
		}
	}
}
