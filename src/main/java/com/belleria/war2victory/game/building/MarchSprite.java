/*
 * Moves and draws the units of one march along the segment given by its MarchRoute. The
 * constructor places the sprite at the share of the route already covered and derives a per-step
 * velocity from the time left. advance then moves the position and steps the animation frame. draw
 * paints the route icon, a formation of unit frames and, while highlighted, a TrailEffect above
 * the topmost unit. Frame names use the route's direction code, so the route must have run
 * computeAngle first; hitTest and select let a touch open a MarchTask.
 */
package com.belleria.war2victory.game.building;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.SoundIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.march.MarchTask;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.text.ScreenLayout;
import com.belleria.war2victory.text.LoadingManager;

import java.lang.reflect.Array;

public final class MarchSprite {
	/**
	 * Rows are units (troopCount of them, or a single placeholder when troopCount is -1) and
	 * columns are animation frames for the unit type.
	 */
	public Bitmap[][] frames;
	private AssetManager assets;
	private Bitmap icon;
	private MarchRoute route;
	private com.belleria.war2victory.imagecache.network.march.MarchInfo info;
	private float y = 0.0f;
	private float x = 0.0f;
	private float velocityX = 0.0f;
	private float velocityY = 0.0f;
	private float dirY = 0.0f;
	private float dirX = 0.0f;
	public float speed = 0.0f;
	private float distance = 0.0f;
	private float lag = 0.0f;
	/**
	 * Both arrays are indexed by unitType 0 to 5, with index 6 used when troopCount is -1.
	 */
	public String[] lineImageNames = {"soldier_line_bottom_red", "soldier_line_bottom_red", "soldier_line_bottom_yellow", "soldier_line_bottom_blue",
			"soldier_line_bottom_yellow", "soldier_line_bottom_red", "soldier_line_bottom_white"};
	public String[] frameImageNames = {"soldier_", "soldier_", "truck_", "plane_", "jeep_", "soldier_", "soldier_line_icon_x"};
	private long time = 0;
	/**
	 * Counts to twice the frame count; draw reads frameIndex >> 1, so each frame lasts two advance
	 * calls.
	 */
	private int frameIndex = 0;
	private boolean highlighted = false;
	private TrailEffect trailEffect = null;

	public MarchSprite(MarchRoute marchRoute, com.belleria.war2victory.imagecache.network.march.MarchInfo marchInfo, float startX, float startY, float endX, float endY, int offsetX, int offsetY) {
		this.route = marchRoute;
		this.info = marchInfo;
		this.time = this.info.totalTime + 1L;
		this.x = startX - offsetX;
		this.y = startY - offsetY;
		this.distance = (float) Math.hypot(endX - startX, endY - startY);
		this.dirY = (endY - startY) / this.distance;
		this.dirX = (endX - startX) / this.distance;
		// part of the route already covered
		this.lag = ((this.time - (this.info.remainingTime + 1L)) * this.distance) / this.time;
		// With totalTime 99 and remainingTime 59, time is 100 and 40 units have passed, so on a
		// 500 px route lag is 200 and the sprite starts 200 px along it.
		this.x = (startX - offsetX) + ((this.lag * (endX - startX)) / this.distance);
		this.y = (startY - offsetY) + ((this.lag * (endY - startY)) / this.distance);
		// Remaining distance spread over remainingTime * 1000 steps: 300 px left with
		// remainingTime 60 gives 300 / 60000 = 0.005 per advance before the speed factor.
		this.speed = (this.distance - this.lag) / (this.info.remainingTime * 1000L);
		this.velocityX = this.speed * this.dirX;
		this.velocityY = this.speed * this.dirY;
		this.assets = GameActivity.instance.getAssets();
		loadFrames();
	}

	private void loadFrames() {
		if (this.info.troopCount == -1) {
			this.icon = ImageLoader.loadBitmap(this.lineImageNames[6], ResourceType.map);
			this.frames = (Bitmap[][]) Array.newInstance(Bitmap.class, 1, 1);
			this.frames[0][0] = ImageLoader.loadBitmap(this.frameImageNames[6], ResourceType.map);
			return;
		}
		this.icon = ImageLoader.loadBitmap(this.lineImageNames[this.info.unitType], ResourceType.map);
		int frameCount = 1;
		switch (this.info.unitType) {
			case 0:
			case 1:
			case 5:
				frameCount = 8;
				break;
			case 2:
			case 4:
				frameCount = 2;
				break;
			case 3:
				frameCount = 16;
				break;
			default:
				frameCount = 1;
				break;
		}
		this.frames = (Bitmap[][]) Array.newInstance(Bitmap.class, this.info.troopCount, frameCount);
		for (int row = 0; row < this.frames.length; row++) {
			for (int frame = 0; frame < frameCount; frame++) {
				if (this.info.unitType != 3) {
					this.frames[row][frame] = ImageLoader.loadBitmap(
							this.frameImageNames[this.info.unitType] + this.route.getDirection() + "_" + frame, ResourceType.map);
				} else if (frame < 4) {
					this.frames[row][frame] = ImageLoader.loadBitmap(this.frameImageNames[this.info.unitType] + this.route.getDirection() + "_0", ResourceType.map);
				} else if (frame >= 4 && frame < 8) {
					this.frames[row][frame] = ImageLoader.loadBitmap(this.frameImageNames[this.info.unitType] + this.route.getDirection() + "_1", ResourceType.map);
				} else if (frame >= 8 && frame < 12) {
					this.frames[row][frame] = ImageLoader.loadBitmap(this.frameImageNames[this.info.unitType] + this.route.getDirection() + "_0", ResourceType.map);
				} else if (frame >= 12 && frame < 16) {
					this.frames[row][frame] = ImageLoader.loadBitmap(this.frameImageNames[this.info.unitType] + this.route.getDirection() + "_2", ResourceType.map);
				}
			}
		}
	}

	public final void advance() {
		this.frameIndex++;
		if (this.frameIndex >= this.frames[0].length * 2) {
			this.frameIndex = 0;
		}
		// The speed factor scales only this step and is divided back out, so the stored velocity
		// stays the base value.
		this.velocityX *= (float) GameActivity.instance.getGameView().getTimer().getSpeedFactor();
		this.velocityY *= (float) GameActivity.instance.getGameView().getTimer().getSpeedFactor();
		this.x += this.velocityX;
		this.y += this.velocityY;
		this.velocityX /= (float) GameActivity.instance.getGameView().getTimer().getSpeedFactor();
		this.velocityY /= (float) GameActivity.instance.getGameView().getTimer().getSpeedFactor();
	}

	public final void draw(Canvas canvas, Paint paint, int offsetX, int offsetY) {
		float topY;
		float frameY;
		// Skips drawing once the position lies more than an icon's size off screen.
		if (this.x + offsetX < (-this.icon.getWidth()) || this.x + offsetX > ScreenLayout.longSide || this.y + offsetY < (-this.icon.getHeight()) || this.y + offsetY > ScreenLayout.shortSide) {
			return;
		}
		canvas.drawBitmap(this.icon, (this.x + offsetX) - (this.icon.getWidth() >> 1), (this.y + offsetY) - (this.icon.getHeight() >> 1), paint);
		// Starts near Integer.MAX_VALUE so the first frame top replaces it; topY ends as the
		// highest drawn top, where the trail effect is placed.
		float minY = 2.14748365E9f;
		if (this.frames.length != 1) {
			int row = 0;
			while (row < this.frames.length) {
				// Odd rows sit half a frame lower and shift half a width left, and each row moves
				// half a width right, so rows 0 and 1 stand one width left of x and rows 2 and 3
				// at x; row 4 is centered and raised by two thirds of a frame.
				if (row != 4) {
					frameY = ((this.y + offsetY) - this.frames[row][this.frameIndex >> 1].getHeight()) + ((this.frames[row][this.frameIndex >> 1].getHeight() >> 1) * (row % 2));
					canvas.drawBitmap(this.frames[row][this.frameIndex >> 1],
							(((this.x + offsetX) - ((this.frames[row][this.frameIndex >> 1].getWidth() >> 1) * (row % 2))) + ((this.frames[row][this.frameIndex >> 1].getWidth() >> 1) * row)) -
									this.frames[row][this.frameIndex >> 1].getWidth(), frameY, paint);
				} else {
					float centerY = (this.y + offsetY) - ((this.frames[0][this.frameIndex >> 1].getHeight() * 2) / 3);
					canvas.drawBitmap(this.frames[0][this.frameIndex >> 1], (this.x + offsetX) - (this.frames[0][this.frameIndex >> 1].getWidth() >> 1), centerY, paint);
					frameY = centerY;
				}
				if (frameY < minY) {
					minY = frameY;
				}
				row++;
			}
			topY = minY;
		} else if (this.info.troopCount == -1) {
			float iconY = (this.y + offsetY) - this.frames[0][0].getHeight();
			canvas.drawBitmap(this.frames[0][0], (this.x + offsetX) - (this.frames[0][0].getWidth() >> 1), iconY, paint);
			topY = iconY < minY ? iconY : minY;
		} else {
			float unitY = (this.y + offsetY) - this.frames[0][this.frameIndex >> 1].getHeight();
			canvas.drawBitmap(this.frames[0][this.frameIndex >> 1], (this.x + offsetX) - (this.frames[0][this.frameIndex >> 1].getWidth() >> 1), unitY, paint);
			topY = unitY < minY ? unitY : minY;
		}
		if (this.highlighted) {
			// The effect's return value becomes the new highlight state, which can switch the
			// highlight off.
			setHighlighted(this.trailEffect.draw(GameActivity.instance, canvas, paint, (int) (this.x + offsetX), (int) topY));
		}
	}

	public final void setHighlighted(boolean isHighlighted) {
		// Acts only on a change; switching on or off both reset or create the effect and start
		// SoundIds.SELECT.
		if (this.highlighted != isHighlighted) {
			if (this.trailEffect == null) {
				this.trailEffect = new TrailEffect();
			} else {
				this.trailEffect.reset();
			}
			LoadingManager.getInstance().start(SoundIds.SELECT);
			this.highlighted = isHighlighted;
		}
	}

	public final boolean hitTest(int touchX, int touchY, int scrollX, int scrollY, float scale) {
		// Box in map coordinates, shifted by the scroll and multiplied by scale: from half an icon
		// left to a full icon right of x, and from two icons above to half an icon below y.
		return ((float) touchX) >= ((this.x - (this.icon.getWidth() >> 1)) + scrollX) * scale && ((float) touchX) <= (this.x + this.icon.getWidth() + scrollX) * scale && touchY >= (this.y - (this.icon.getHeight() * 2) + scrollY) * scale &&
				touchY <= (this.y + (this.icon.getHeight() >> 1) + scrollY) * scale;
	}

	public final float getX() {
		return this.x;
	}

	public final float getY() {
		return this.y;
	}

	public final void select() {
		// Moves the map cursor to the sprite, stores the new MarchTask under the march id in
		// WorldMapView.loadedTiles, then shows it.
		GameActivity.instance.getMapScene().setCursor(this.x, this.y);
		MarchTask marchTask = new MarchTask(this.info, this.route, this);
		WorldMapView.loadedTiles.put(this.info.id, marchTask);
		GameActivity.instance.windowManager.show(marchTask);
	}

	public final boolean isHighlighted() {
		return this.highlighted;
	}
}
