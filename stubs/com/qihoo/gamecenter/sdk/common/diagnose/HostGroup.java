// Stand-in for the game-center SDK's HostGroup: the hosts a network diagnosis checks, each "host" or
// "host:port".
package com.qihoo.gamecenter.sdk.common.diagnose;

public class HostGroup implements DialogCallback {
	public String[] hosts;

	@Override
	public String[] getHosts() {
		return hosts;
	}
}
