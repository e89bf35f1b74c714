// Stand-in for the game-center SDK's competition bulletin: it only keeps whether an activity overlay
// is showing (the bulletin waits while one is).
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinManager {
	private static BulletinManager instance;
	private boolean planningShowing;

	public static synchronized BulletinManager getInstance() {
		if (instance == null) {
			instance = new BulletinManager();
		}
		return instance;
	}

	public void onPlanningShown() {
		planningShowing = true;
	}

	public void onPlanningHandled() {
		planningShowing = false;
	}

	public void destroy() {
		instance = null;
	}

	private boolean loggedIn;
	private String loginStateText;

	public void setLoginState(boolean loggedIn, String stateText) {
		this.loggedIn = loggedIn;
		this.loginStateText = stateText;
	}
}
