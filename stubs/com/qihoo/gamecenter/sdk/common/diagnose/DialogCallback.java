// Stand-in for the game-center SDK's DialogCallback: what the diagnosis dialog asks of its caller.
package com.qihoo.gamecenter.sdk.common.diagnose;

public interface DialogCallback {
	String[] getHosts();
}
