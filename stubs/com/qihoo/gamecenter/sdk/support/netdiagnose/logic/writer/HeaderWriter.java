// Stand-in for the game-center SDK's diagnosis header: what the report is, when, and of which app.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ReportWriter;

import java.io.IOException;
import java.util.Date;

public class HeaderWriter extends ReportWriter {
	@Override
	protected void write() throws IOException {
		line(true, "Network diagnosis of " + context.getPackageName() + ", " + new Date());
	}
}
