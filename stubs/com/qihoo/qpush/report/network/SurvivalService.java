// Stand-in for the statistics SDK's survival service: records and uploads a "survival" event (the app is
// alive in the background) once a day, then stops.
package com.qihoo.qpush.report.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.qihoo.qpush.report.Priority;
import com.qihoo.qpush.report.persist.ReportManager;
import com.qihoo.qpush.report.util.EventBuilder;
import com.qihoo.qpush.report.util.Logger;
import com.qihoo.qpush.report.util.PrefUtil;

public class SurvivalService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				ReportManager.addEvent(SurvivalService.this, EventBuilder.build("survival", SurvivalService.this, "background"), true, Priority.L5);
				Logger.sendData(SurvivalService.this, true);
				PrefUtil.updateTime(SurvivalService.this, PrefUtil.PrefKey.SurvivalSendDate.name());
				PrefUtil.updateTime(SurvivalService.this, PrefUtil.PrefKey.SurvivalSendTime.name());
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
