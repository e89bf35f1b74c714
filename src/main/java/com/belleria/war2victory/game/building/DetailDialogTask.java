package com.belleria.war2victory.game.building;

/** Shows the detail of a building at work. */
final class DetailDialogTask implements Runnable {
	private final BuildingSprite sprite;

	DetailDialogTask(BuildingSprite sprite) {
		this.sprite = sprite;
	}

	/**
	 * Only opens the building's info dialog.
	 */
	public void run() {
		sprite.showInfoDialog();
	}
}
