// Stand-in for the game-center SDK's competition bulletin entry: its login state.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinEntryManager {
	private static final BulletinEntryManager instance = new BulletinEntryManager();
	private boolean loggedIn;

	public static BulletinEntryManager getInstance() {
		return instance;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
}
