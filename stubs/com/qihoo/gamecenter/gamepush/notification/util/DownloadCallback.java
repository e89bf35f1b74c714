// Stand-in for the push SDK's callback of SoundDownloadTask: the local path of the sound, or null.
package com.qihoo.gamecenter.gamepush.notification.util;

public interface DownloadCallback {
	void onDownloaded(String path);
}
