/*
 * Implements bq.a by returning the shared HelpshiftHelper.customData map. The map is created on
 * first use and refilled on each call with the player name, channel, version and account, plus a
 * one-element array holding the session key under hs-tags.
 */
package com.belleria.war2victory.support;

import com.helpshift.bq;
import com.belleria.war2victory.imagecache.network.ServerConfig;

import java.util.HashMap;

final class HelpshiftUserProvider implements bq
{
	@Override
	public final HashMap a()
	{
		if(HelpshiftHelper.customData == null)
		{
			HelpshiftHelper.customData = new HashMap<String, String>();
		}
		final String[] tagStrings = {
			ServerConfig.sessionKey
		};
		HelpshiftHelper.customData.put("PlayerName", HelpshiftHelper.getPlayerName());
		HelpshiftHelper.customData.put("UserName", ServerConfig.channel);
		HelpshiftHelper.customData.put("Version", ServerConfig.version);
		HelpshiftHelper.customData.put("ServerName", ServerConfig.account);
		HelpshiftHelper.customData.put("hs-tags", tagStrings);
		return HelpshiftHelper.customData;
	}

}
