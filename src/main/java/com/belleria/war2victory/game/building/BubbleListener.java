package com.belleria.war2victory.game.building;

/** Told by a building's bubble when its time runs out: the building's area is drawn again. */
final class BubbleListener implements Runnable {
	private final BuildingSprite sprite;

	BubbleListener(BuildingSprite sprite) {
		this.sprite = sprite;
	}

	public void run() {
		// Only redraws; the bubble decides when this runs.
		sprite.getMap().refreshView();
	}
}
