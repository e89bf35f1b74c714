/*
 * Background job that downloads one image, clears its in-flight mark and, on success, caches the
 * bitmap and posts it to its CallbackHandler.
 */
package com.belleria.war2victory.animation;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class LoadTask implements Runnable {
	final ResourceType type;
	final String fullPath; // 图片的全地址，带文件名
	final String relativePath; // 相对地址，在本地使用这个地址
	final String cacheKey;
	final Handler handler; // 回调

	LoadTask(ResourceType type, String fullPath, String relativePath,
			String cacheKey, Handler handler) {
		this.type = type;
		this.fullPath = fullPath;
		this.relativePath = relativePath;
		this.cacheKey = cacheKey;
		this.handler = handler;
	}

	public final void run() {
		Bitmap bitmap = null;
		if (type.isCached()) {
			bitmap = ImageLoader.downloadBitmap(fullPath, relativePath);
		} else {
			bitmap = ImageLoader.downloadBitmap(fullPath, relativePath);
		}
		// This is cleared before the success check, so a failed download lets the next
		// loadBitmapAsync call retry; on failure no message is sent and the queued callbacks stay
		// in pendingCallbacks.
		ImageLoader.loadingKeys.remove(cacheKey); // 移除加载中状态
		// 保存图片到缓存
		if (bitmap != null) {
			ImageLoader.memoryCache.putImage(cacheKey, bitmap);
			Message m = handler.obtainMessage(0, bitmap);// 生成一个Message对象
			handler.sendMessage(m);// 发送该Message对象
		}
	}
}
