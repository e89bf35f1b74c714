// Stand-in for the game-center SDK's competition bulletin: its login state.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinManager {
	private static final BulletinManager instance = new BulletinManager();
	private boolean loggedIn;
	private String stateText;

	public static BulletinManager getInstance() {
		return instance;
	}

	public void setLoginState(boolean loggedIn, String stateText) {
		this.loggedIn = loggedIn;
		this.stateText = stateText;
	}
}
