// Stand-in for the game-center SDK's Param: a request parameter.
package com.qihoo.gamecenter.sdk.login.plugin.util;

public class Param {
	private final String name;
	private final String value;

	public Param(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
