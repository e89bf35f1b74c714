// Stand-in for the game-center SDK's diagnosis traceroute: the system's traceroute to the host.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.CommandWriter;

public class TracerouteWriter extends CommandWriter {
	public TracerouteWriter(String host) {
		super("traceroute", "-m", "15", "-w", "2", hostName(host));
	}
}
