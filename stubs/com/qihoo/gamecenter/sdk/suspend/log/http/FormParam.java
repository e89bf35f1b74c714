// Stand-in for the game-center SDK's FormParam: a field of a form POST.
package com.qihoo.gamecenter.sdk.suspend.log.http;

public class FormParam {
	public final String name;
	public final String value;

	public FormParam(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
