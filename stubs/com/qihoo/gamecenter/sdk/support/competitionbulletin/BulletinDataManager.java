// Stand-in for the game-center SDK's competition bulletin data: its login state.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinDataManager {
	private static final BulletinDataManager instance = new BulletinDataManager();
	private boolean loggedIn;

	public static BulletinDataManager getInstance() {
		return instance;
	}

	public void setLoginStatus(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
}
