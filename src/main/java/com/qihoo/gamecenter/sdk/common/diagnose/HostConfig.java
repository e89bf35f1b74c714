/*
 * Holds the two host groups handed to diagnosis, passport and payment. The static block fills each
 * group's hosts array once, when the class loads.
 */
package com.qihoo.gamecenter.sdk.common.diagnose;

/**
 * 此类用于收集需要诊断的Host
 *
 */
public class HostConfig {
	public static final HostGroup passportConfig = new HostGroup();
	public static final HostGroup payConfig = new HostGroup();
	
	private static final String[] PASSPORT_HOSTS = {"passport.gamesdk.example", "openapi.gamesdk.example"};
	private static final String[] PAY_HOSTS = {"mgame.gamesdk.example", "api.paysvc.example", "pay.gamesdk.example"};
	
	static {
		passportConfig.hosts = PASSPORT_HOSTS;
		payConfig.hosts = PAY_HOSTS;
	}
}
