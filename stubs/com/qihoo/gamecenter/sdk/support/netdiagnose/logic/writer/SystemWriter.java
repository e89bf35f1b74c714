// Stand-in for the game-center SDK's diagnosis system part: the device, its Android and its network.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer;

import android.os.Build;

import com.qihoo.gamecenter.sdk.common.util.NetworkTypeUtils;
import com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base.ReportWriter;

import java.io.IOException;

public class SystemWriter extends ReportWriter {
	@Override
	protected void write() throws IOException {
		line(true, "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
		line(true, "Network: " + NetworkTypeUtils.getNetworkType(context));
	}
}
