// Stand-in for the game-center SDK's competitions: none run here.
package com.qihoo.gamecenter.sdk.support.competitionbulletin;

public class CompetitionManager {
	private static final CompetitionManager INSTANCE = new CompetitionManager();

	public static CompetitionManager getInstance() {
		return INSTANCE;
	}

	public void destroy() {
	}
}
