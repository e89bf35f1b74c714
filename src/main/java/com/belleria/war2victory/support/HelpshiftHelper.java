/*
 * Wraps calls into the com.helpshift library. init passes the application, key, domain and app id,
 * then a HelpshiftUserProvider. login calls dy.b, then passes an id made of channel plus session
 * key, with the player name and email value. showFaqs and showConversation each pass the name and
 * email, then GameActivity.instance with a config that sets hideNameAndEmail to true.
 */
package com.belleria.war2victory.support;

import android.app.Application;
import android.text.TextUtils;

import com.helpshift.dy;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.imagecache.network.range1000.PlayerProfile;

import java.util.HashMap;

public final class HelpshiftHelper
{
	/**
	 * Shared with HelpshiftUserProvider, which creates and fills it on demand.
	 */
	static HashMap	customData;

	public static void init(final Application application, final String key, final String domainName, final String appId)
	{
		dy.a(application, key, domainName, appId);
		dy.a(new HelpshiftUserProvider());
	}

	public static void login()
	{
		dy.b();
		dy.a(ServerConfig.channel + ServerConfig.sessionKey, getPlayerName(), getUserEmail());
	}

	public static void showFaqs()
	{
		dy.a(getPlayerName(), getUserEmail());
		final HashMap<String, Boolean> config = new HashMap<String, Boolean>();
		config.put("hideNameAndEmail", true);
		dy.a(GameActivity.instance, config);
	}

	public static void showConversation()
	{
		dy.a(getPlayerName(), getUserEmail());
		final HashMap<String, Boolean> config = new HashMap<String, Boolean>();
		config.put("hideNameAndEmail", true);
		dy.b(GameActivity.instance, config);
	}

	private static String getUserEmail()
	{
		final String se = ServerConfig.language;
		// Returns ServerConfig.language, or a fixed fallback when that is empty.
		return TextUtils.isEmpty(se) ? "unknow@unknow.com" : se;
	}

	static String getPlayerName()
	{
		// Reads the name from the protocol object that GameProtocol returns for 1017; an empty
		// name falls back to a fixed placeholder.
		final PlayerProfile player = (PlayerProfile)GameProtocol.getInstance().createProtocol(1017);
		final String playeName = player.name;
		return TextUtils.isEmpty(playeName) ? "unknow" : playeName;
	}

}
