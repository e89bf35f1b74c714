/*
 * Downloads an update package in the background and shows its progress as a percentage in one
 * ongoing status-bar notification. onStartCommand reads the download address from the start
 * intent's "URL" extra, picks external storage when it is mounted or else the app's private files
 * directory, replaces any old war2victory.apk there with an empty file, sets up the 0%
 * notification, and then passes the service to a DownloadTask run on a new thread. downloadFile
 * streams the response into a file and rebuilds the notification after every chunk. appTitle,
 * contentIntent and notificationManager are set in onStartCommand before that thread starts and
 * are read by downloadFile, so downloading must follow this setup.
 */
package com.belleria.war2victory.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.util.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 客户端更新服务
 */
public class UpdateService extends Service {

	/**
	 * Both are filled in onStartCommand; appTitle is the title of every progress notification.
	 */
	String appTitle;
	String downloadUrl;

	/**
	 * Shared by the initial notification and every progress update, so all of them open the same
	 * empty intent.
	 */
	PendingIntent contentIntent;

    /** App下载所在文件夹 */
    File saveDir = null;

	/** App存放的路径 */
    File apkFile = null;
    /** 
     * 使用外存还是内存 
     */
	private boolean useExternalStorage = false;
    
	/** 状态栏更新的消息通知 */
    NotificationManager notificationManager = null;
    /**
     * Replaced with a new object on each progress update.
     */
    Notification notification = null;
	
	/** UI更新的消息通知 */
    Handler handler = new ServiceHandler(this);
    
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			
			// Throws NullPointerException if the intent or its extras are absent; the catch below
			// handles only IOException.
			Bundle b = intent.getExtras();
			
			downloadUrl = b.getString("URL");
			
			appTitle = getString(StringIds.updateTitle);
			
			/* 设置存储的文件路径 */
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

				useExternalStorage = true;
				
				/* 使用外存根目录 */
				saveDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
			}
			else {

				useExternalStorage = false;
				
				saveDir = new File(this.getFilesDir().getAbsolutePath());
			}
			
    		if(!saveDir.exists()) {
    			
    			saveDir.mkdirs();
    		}
    		
    		/* 生成存储文件 */
			String tempPath = saveDir.getPath();
			// The name is fixed, so each update reuses the same path in the chosen folder.
			apkFile = new File(tempPath, "war2victory.apk");
    		
    		// Deleting first and then creating leaves an empty file, so an earlier partial
    		// download never survives.
    		if(apkFile.exists()) {
    			
    			apkFile.delete();
    		}
    		apkFile.createNewFile();

        	/* 使用状态栏更新下载情况 */
    		notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			// FLAG_IMMUTABLE is required when targeting recent Android versions;
			// FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent.
			contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			
			long when = System.currentTimeMillis();
    		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
    			
    			notification = new Notification(DrawableIds.notificationIcon, "0%", when);
    			notification.flags = Notification.FLAG_NO_CLEAR;
    			
    			Class clazz = notification.getClass();
    	        try {
					// setLatestEventInfo is missing from newer SDKs, so it is reached by
					// reflection; if that fails the error is only printed and the notification
					// stays without its text.
					Method method = clazz.getDeclaredMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
	    	        method.invoke(notification, this, appTitle, "0%", contentIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
    		else {
    			
    			Notification.Builder build = new Notification.Builder(this);
    			build.setContentTitle(appTitle);
    			build.setContentText("0%");
    			build.setSmallIcon(DrawableIds.notificationIcon);
    			build.setContentIntent(contentIntent);
    			notification = build.getNotification();
    			notification.flags = Notification.FLAG_NO_CLEAR;
    			notification.icon = DrawableIds.notificationIcon;
    	        // The id 113685 is the same one used in downloadFile, so each progress update
    	        // replaces this entry.
    	        notificationManager.notify(113685, notification);
    		}
		    		
    		/* 启动线程开始执行下载任务 */
    		DownloadTask downLoadThread = new DownloadTask(this);
    		Thread thread = new Thread(downLoadThread);
    		thread.start();
		} catch (IOException e) {
			// The apk file cannot be made: the update fails before any download.
			UiHelper.showMessage(this, StringIds.updateFailedMessage);
			// Ends the service since no download thread was started.
			stopSelf();
		}
		
		// Not restarted by the system: a restart would bring a null intent, without the URL
		return START_NOT_STICKY;
	}
	
	/* 以 URL 与 File 为参数，下载网络文件 */                                                                                                                                                 
	public final long downloadFile(String url, File file) throws Exception {
		
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		HttpURLConnection urlConnect = null;
		long downLoadFileSize = 0;
		// getContentLength returns an int and gives -1 when the server sends no length.
		int fileTotalSize = 0;
		
		try {
			
			/* 建立网络联接 */
        	urlConnect = (HttpURLConnection)new URL(url).openConnection();
        	urlConnect.setConnectTimeout(10 * 1000);
        	urlConnect.setReadTimeout(20 * 1000);
			
			/* 获取文件大小 */
        	fileTotalSize = urlConnect.getContentLength();
			
        	/* 获取网络输入数据流 */
        	if (urlConnect.getResponseCode() == 200) {
				inputStream = urlConnect.getInputStream();
			}
        	else {
				throw new Exception("fail!");
			}
        	
          /* 建立存储到文件的流 */
        	outputStream = new FileOutputStream(file, false);
        	
            /* 读取缓冲区 */
            byte buffer[] = new byte[4096];
            int readSize = 0;
            
            /* 循环读取 */
            while ((readSize = inputStream.read(buffer)) > 0) {
            	
            	/* 将资料写入FileOutputStream */
            	outputStream.write(buffer, 0, readSize);
            	downLoadFileSize += readSize;
            	
                // downLoadFileSize is a long, so 100 times it cannot overflow an int; with
                // 2,000,000 total bytes and 500,000 read, 100*500000/2000000 gives 25. An unknown
                // length (-1) or zero shows 0%.
                long progress = fileTotalSize > 0 ? (100 * downLoadFileSize / fileTotalSize) : 0;
            	
    			// build notification
    			long when = System.currentTimeMillis();
        		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                	
        			notification = new Notification(DrawableIds.notificationIcon, progress + "%", when);
    				notification.flags = Notification.FLAG_NO_CLEAR;
    			
    				Class clazz = notification.getClass();
        	        try {
						Method method = clazz.getDeclaredMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
        	        	method.invoke(notification, this, appTitle, progress + "%", contentIntent);
					} catch (Exception e) {
						e.printStackTrace();
					}
        		}
        		else {
        			            			
        			Notification.Builder build = new Notification.Builder(this);
        			build.setContentTitle(appTitle);
        			build.setContentText(progress + "%");
        			build.setSmallIcon(DrawableIds.notificationIcon);
        			build.setContentIntent(contentIntent);
        			notification = build.getNotification();
        			notification.flags = Notification.FLAG_NO_CLEAR;
        	        notificationManager.notify(113685, notification);
        		}
            }
        } finally {
        	/* 释放连接和流 */
            if (urlConnect != null) {
            	// Runs on success and on every failure; an IOException from close still reaches
            	// the caller.
            	urlConnect.disconnect();
            }
            if (inputStream != null) {
            	inputStream.close();
            }
            if (outputStream != null) {
            	outputStream.close();
            }
        }
        /* 返回已下载的字节数 */
        return downLoadFileSize;
	}         

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}
}
