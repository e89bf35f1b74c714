// Stand-in for the game-center SDK's diagnosis writers that run a system tool (ping, traceroute):
// the tool's output, or that the tool is not on this device.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class CommandWriter extends ReportWriter {
	private final String[] command;

	protected CommandWriter(String... command) {
		this.command = command;
	}

	@Override
	protected void write() throws IOException {
		line(true, "$ " + android.text.TextUtils.join(" ", command));
		Process process;
		try {
			process = new ProcessBuilder(command).redirectErrorStream(true).start();
		} catch (IOException e) {
			line(false, command[0] + ": not available on this device");
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
		for (String text; (text = reader.readLine()) != null;) {
			line(true, text);
		}
		reader.close();
	}
}
