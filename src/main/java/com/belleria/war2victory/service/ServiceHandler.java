/*
 * Handles the download task's result on this handler's looper thread. Code 0 makes the APK
 * readable by other processes, opens the system installer for it, cancels notification 113685 and
 * stops the service. Code 1 posts a failure notification, shows a failure message and stops the
 * service. Any other code only stops the service.
 */
package com.belleria.war2victory.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.util.UiHelper;

import java.io.IOException;
import java.lang.reflect.Method;

final class ServiceHandler extends Handler {

	final UpdateService service;
	
	ServiceHandler(UpdateService updateService) {
		// The no-argument constructor binds to the creating thread's looper, so this must be built
		// on a thread that has one.
		super();
		service = updateService;
	}
	
    @Override
    public final void handleMessage(Message msg) {
    	switch(msg.what) {
    	case 0: {
    		UpdateService s = service;
    		
    		try {
    			
    			// Mode 644 lets other processes, such as the installer, read the file; exec does
    			// not wait for chmod to finish, and a failure is only logged.
    			String command = "chmod " + "644" + " " + service.apkFile.getAbsolutePath();
    			
    			Runtime runtime = Runtime.getRuntime();
    			
    			runtime.exec(command);
    		} catch (IOException e) {
    			
    			e.printStackTrace();
    		}
    		
    		/// 安装APK文件
			Uri uri = Uri.fromFile(service.apkFile);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Required because the activity is started from a Service context rather than an
			// Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// 设置数据的类型
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			// 启动安装界面
			service.startActivity(intent);
			
			service.notificationManager.cancel(113685);
			service.stopSelf();
    		break;
    	}
    	case 1: {  
        	
        	// build notification
        	String errorTips = service.getString(StringIds.downloadFailed);
        	
        	long when = System.currentTimeMillis();
    		// Below Jelly Bean, setLatestEventInfo is called by reflection, avoiding a
    		// compile-time reference to it; any reflection error is only logged.
    		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            	
    			service.notification = new Notification(DrawableIds.notificationIcon, errorTips, when);
    			service.notification.flags = Notification.FLAG_AUTO_CANCEL;
			
				Class clazz = service.notification.getClass();
    	        try {
					Method method = clazz.getDeclaredMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
    	        	method.invoke(service.notification, service, service.appTitle, errorTips, service.contentIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    		else {
    			
    			Notification.Builder build = new Notification.Builder(service);
    			build.setContentTitle(service.appTitle);
    			build.setContentText(errorTips);
    			build.setSmallIcon(DrawableIds.notificationIcon);
    			build.setContentIntent(service.contentIntent);
    			// getNotification is the older name for build; AUTO_CANCEL dismisses the
    			// notification when tapped.
    			service.notification = build.getNotification();
    			service.notification.flags = Notification.FLAG_AUTO_CANCEL;
    			service.notification.icon = DrawableIds.notificationIcon;
    			service.notificationManager.notify(113685, service.notification);
    		}
    		
    		UiHelper.showMessage(service, StringIds.updateFailedMessage);
    	}	            	
    	// 继续执行 default，停止服务
    	default:
			service.stopSelf();
			break;
    	}
    }
}
