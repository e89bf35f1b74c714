package com.belleria.war2victory.game.task;

/** How an upgrade is asked for: with a confirmation first or at once. */
public final class UpgradeInfo {
	/**
	 * Defaults to false, which asks for the upgrade at once.
	 */
	public boolean needsConfirm;
}
