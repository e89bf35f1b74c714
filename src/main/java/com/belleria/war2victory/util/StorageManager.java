package com.belleria.war2victory.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class StorageManager {

	private static StorageManager instance;

	private final Context context;

	private StorageManager(Context context) {
		// The application context is kept, so the shared instance never holds an activity alive.
		this.context = context.getApplicationContext();
	}

	// One per application: a new application (as each test starts one) gets its own.
	public static synchronized StorageManager getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new StorageManager(context);
		}
		return instance;
	}

	// The folder that downloaded pictures and animations are saved under, ending in a separator:
	// the app's folder on external storage, or its data folder when there is none.
	public String getRootPath() {
		File root = context.getExternalFilesDir(null);
		if (root == null) {
			root = context.getFilesDir();
		}
		return root.getAbsolutePath() + File.separator;
	}

	// Deletes the app's data (its data folder and its folder on external storage) on a worker
	// thread, then calls the listener on the main thread.
	public void clearData(final StorageListener listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				deleteContents(new File(context.getApplicationInfo().dataDir));
				File external = context.getExternalFilesDir(null);
				if (external != null) {
					// The parent of the files folder is the app's own folder on external storage,
					// so its other subfolders are emptied too.
					deleteContents(external.getParentFile());
				}
				// Posted only after both deletions have finished, so the listener runs on the main
				// thread once the data is gone.
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.exitApp();
					}
				});
			}
		}).start();
	}

	/**
	 * Empties dir depth first, children before the folder that holds them, since a folder with
	 * entries cannot be deleted. dir itself stays. listFiles gives null for a plain file or an
	 * unreadable folder, which ends the recursion there.
	 */
	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			deleteContents(file);
			file.delete();
		}
	}
}
