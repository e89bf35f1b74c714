// Stand-in for the game-center SDK's bulletin notifier: holds nothing here.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class BulletinNotifier {
	private static final BulletinNotifier INSTANCE = new BulletinNotifier();

	public static BulletinNotifier getInstance() {
		return INSTANCE;
	}

	public void release(boolean all) {
	}
}
