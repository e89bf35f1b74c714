// Stand-in for the game-center SDK's bulletin requests: none are made here.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinRequestManager {
	private static final BulletinRequestManager INSTANCE = new BulletinRequestManager();

	public static BulletinRequestManager getInstance() {
		return INSTANCE;
	}

	public void destroy() {
	}
}
