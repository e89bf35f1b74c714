// Stand-in for the game-center SDK's SocialConfig: after login, the anti-addiction status is asked.
package com.qihoo.gamecenter.sdk.social.realname;

public class SocialConfig {
	public static boolean antiAddictionQueryEnabled = true;
}
