package com.belleria.war2victory.game.building;

/** Shows a building's info dialog on the UI thread. */
final class ShowDialogTask implements Runnable {
	private final BuildingSprite sprite;

	ShowDialogTask(BuildingSprite sprite) {
		this.sprite = sprite;
	}

	public void run() {
		// Opens the dialog of this sprite, whatever is selected now.
		sprite.showInfoDialog();
	}
}
