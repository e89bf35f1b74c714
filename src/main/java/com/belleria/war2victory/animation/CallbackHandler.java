/*
 * Runs on the looper it was built with once a download finishes: it fetches the callbacks queued
 * under its key in ImageLoader.pendingCallbacks, hands each non-null one the bitmap from the
 * message, then removes the key so a later miss starts a fresh queue.
 */
package com.belleria.war2victory.animation;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * 异步加载后需要执行的回调
 */
final class CallbackHandler extends Handler {
	/**
	 * 图片键值
	 */
	final String key;

	/**
	 * 构造函数
	 * @param looper 消息循环
	 * @param key 图片键值
	 */
	CallbackHandler(final Looper looper,final String key) {
		super(looper);
		this.key = key;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	public final void handleMessage(Message msg) {
		ArrayList<ImageCallback> callbacks = null;
		if(ImageLoader.pendingCallbacks.containsKey(key)) {
			callbacks = ImageLoader.pendingCallbacks.get(key);
		}
		if(callbacks==null) return;

		if(callbacks!=null && callbacks.size()>0) {
			for (int i = 0; i < callbacks.size(); i++) {
				ImageCallback callback = callbacks.get(i);
				if(callback!=null) {
						// msg.obj holds the bitmap that LoadTask passed to obtainMessage.
						Bitmap bitmap = (Bitmap)msg.obj;
						callback.onBitmapLoaded(bitmap);
				}
			}
			ImageLoader.pendingCallbacks.remove(key);
		}
	}

}
