// Stand-in for the game-center SDK's ControlHost: the host Activity that runs an SDK screen.
package com.qihoo.gamecenter.sdk.common;

public interface ControlHost {
}
