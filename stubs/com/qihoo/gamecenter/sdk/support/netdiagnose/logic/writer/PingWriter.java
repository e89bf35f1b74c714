// Stand-in for the game-center SDK's diagnosis ping: the system's ping of the host.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.CommandWriter;

public class PingWriter extends CommandWriter {
	public PingWriter(String host) {
		super("ping", "-c", "3", "-W", "2", hostName(host));
	}
}
