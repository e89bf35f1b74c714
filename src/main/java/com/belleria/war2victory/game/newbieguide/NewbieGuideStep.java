/*
 * Base class for one tutorial guide made of numbered steps. step starts at 0. advance runs the
 * subclass action for the current step, increments step, lets onAdvance set up the new step, and
 * marks the guide finished once step passes stepCount. Between advances, subclasses call one of
 * the focus helpers to compute highlightRect, focusX and focusY, then setTipPosition to place the
 * tip relative to that focus.
 */
package com.belleria.war2victory.game.newbieguide;

import android.graphics.Rect;
import android.view.View;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.building.GameModel;
import com.belleria.war2victory.game.ui.window.GameWindow;
import com.belleria.war2victory.statistics.GuideStatistics;

public abstract class NewbieGuideStep {
	protected int guideId;
	protected int step;
	protected int stepCount;

	protected boolean ready;
	protected boolean finished;
	public boolean enabled = true;

	/**
	 * Window manager of the running game activity, captured once at construction. Subclasses ask
	 * it for the top window and tell it to close that window.
	 */
	protected GameWindow guideWindow;
	public Rect highlightRect;
	public int focusX;
	public int focusY;
	public int tipX;
	public int tipY;
	public int titleId;
	public int tipId;

	protected NewbieGuideStep(final int guideId) {
		this.guideId = guideId;
		guideWindow = GameActivity.instance.windowManager;
		highlightRect = new Rect();
	}

	public static void reportStep(final byte guideId, final byte step) {
		GuideStatistics.getInstance().report(guideId, step);
	}

	public static GameModel getGameModel() {
		return GameActivity.instance.getGameView().getMapView().gameModel;
	}

	public static void refreshMap() {
		GameActivity.instance.getGameView().getMapView().refreshView();
	}

	protected abstract void onAdvance();

	/**
	 * Offsets the tip from the focus point. Types 0 to 3 have their own offsets; any other type,
	 * such as 4, uses focusX - 410 and focusY - 100. Example: type 3 with focus 500,300 gives a
	 * tip at 510,340.
	 */
	public final void setTipPosition(final int type) {
		if (type == 1) {
			tipX = focusX - 410;
			tipY = focusY + 40;
		} else if (type == 3) {
			tipX = focusX + 10;
			tipY = focusY + 40;
		} else if (type == 2) {
			tipX = focusX - 200;
			tipY = focusY + 150;
		} else if (type == 0) {
			tipX = focusX - 200;
			tipY = focusY - 100;
		} else {
			tipX = focusX - 410;
			tipY = focusY - 100;
		}
	}

	protected final void focusOnBuilding(final BuildingSprite building) {
		final int w = building.getWidth();
		final int h = building.getHeight();
		// Refreshes the map before reading the sprite position, so the centre comes from current
		// screen coordinates.
		NewbieGuideStep.refreshMap();
		final int x = building.getScreenX() + w / 2;
		final int y = building.getScreenY() + h / 2;
		boolean find = false;
		// Skipped when the centre or the size is not positive; the highlight, focus and tip then
		// keep their previous values. Example: screen position 100,40 and size 60x40 give focus
		// 130,60 and a rect from 100,40 to 160,80.
		if (x > 0 && y > 0 && w > 0 && h > 0) {
			if (step > 0) {
				GuideOverlay.getInstance().bringOverlayToFront();
			}

			focusX = x;
			focusY = y;

			// The shifts round down, so an odd width of 61 gives a rect 60 wide.
			final int halfW = w >> 1;
			final int halfH = h >> 1;

			highlightRect.left = focusX - halfW;
			highlightRect.top = focusY - halfH;
			highlightRect.right = focusX + halfW;
			highlightRect.bottom = focusY + halfH;

			find = true;
		}

		if (find) {
			setTipPosition(2);
		}
	}

	protected final void focusOnBuildingRect(final BuildingSprite building,
			final int type) {
		GameActivity.instance.getGameView().getMapView().selectSprite(building,
				building.getAnimationKind());
		final Rect rect = GameActivity.instance.getGameView().getMapView().gameModel
				.getOptionRect(type);
		final int left = rect.left;
		final int top = rect.top;
		final int width = rect.width();
		final int height = rect.height();

		if (step > 0) {
			GuideOverlay.getInstance().bringOverlayToFront();
		}

		highlightRect.left = left;
		highlightRect.top = top;
		highlightRect.right = left + width;
		highlightRect.bottom = top + height;

		focusX = left + (width >> 1);
		focusY = top + (height >> 1);

		setTipPosition(2);
	}

	public final boolean focusOnView(final View view) {
		if (view == null) {
			return false;
		} else {
			final int w = view.getWidth();
			final int h = view.getHeight();
			// A width or height of zero means the view is not laid out yet, so false is returned
			// and the caller can poll again.
			final boolean find = (w > 0 && h > 0);

			if (find) {
				if (step > 0) {
					GuideOverlay.getInstance().bringOverlayToFront();
				}

				int left, top;

				final int[] location = new int[2];
				view.getLocationOnScreen(location);
				left = location[0];
				top = location[1];

				// A negative screen position also fails, though the overlay has already been
				// brought to the front.
				if (left >= 0 && top >= 0) {
					highlightRect.left = left;
					highlightRect.top = top;
					highlightRect.right = highlightRect.left + w;
					highlightRect.bottom = highlightRect.top + h;

					focusX = highlightRect.left + (highlightRect.width() >> 1);
					focusY = highlightRect.top + (highlightRect.height() >> 1);

					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	public abstract int checkStepComplete();

	protected abstract void runStepAction();

	public abstract void onCleanup();

	public void terminate() {
		markFinished();
		onCleanup();
	}

	/**
	 * The action belongs to the step being left, and onAdvance to the step being entered. Example
	 * with stepCount 4: the call at step 4 runs action 4, moves to step 5 and sets finished.
	 */
	public final void advance() {
		if (finished) {
			return;
		}

		runStepAction();

		step++;

		onAdvance();

		if (step > stepCount) {
			finished = true;
		}
	}

	public final int getGuideId() {
		return guideId;
	}

	public final boolean isReady() {
		return ready;
	}

	public final int getStepCount() {
		return stepCount;
	}

	public final boolean isFinished() {
		return finished;
	}

	public final void markFinished() {
		// Puts step one past the end, the same value advance leaves after the last step.
		step = stepCount + 1;
		finished = true;
	}
}
