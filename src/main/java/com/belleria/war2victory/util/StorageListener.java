package com.belleria.war2victory.util;

// Told by StorageManager, on the main thread, once the app's data is cleared
public interface StorageListener {
	public void exitApp();
}
