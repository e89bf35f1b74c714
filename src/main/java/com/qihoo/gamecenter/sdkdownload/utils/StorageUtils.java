/*
 * Resolves storage roots and tests whether a file lies under the app's files or cache directory,
 * the download cache directory or external storage.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StorageUtils {
	/**
	 * Prefix match against the download cache directory first, then external storage; any other
	 * path throws IllegalArgumentException.
	 */
	public static File getStorageRootForPath(String path) {
		File storageInternal = Environment.getDownloadCacheDirectory();
		File storageExternal = Environment.getExternalStorageDirectory();

		String internalPath = storageInternal.getPath();
		String externalPath = storageExternal.getPath();

		if (path.startsWith(internalPath)) {
			return storageInternal;
		} else if (path.startsWith(externalPath)) {
			return storageExternal;
		}

		throw new IllegalArgumentException(
				"Cannot determine filesystem root for " + path);
	}

	public static String getCacheDirPath(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}
	
	public static boolean isInSafeDirectory(Context context, File file) {
	    File filesDir = null;
        File cacheDir = null;
        File internalDir = null;
        File externalStorageDir = null;
        
	    try {
            // Canonical paths resolve symbolic links and ".." segments, so a path like
            // cache/../../x is judged by where it really points; any IOException returns false.
            file = file.getCanonicalFile();
            filesDir = context.getFilesDir().getCanonicalFile();
            cacheDir = context.getCacheDir().getCanonicalFile();
            internalDir = Environment.getDownloadCacheDirectory().getCanonicalFile();
            externalStorageDir = Environment.getExternalStorageDirectory().getCanonicalFile();
        } catch (IOException e) {
            return false;
        }
        
        File[] safeDirs = {filesDir, cacheDir, internalDir, externalStorageDir};
        
        for(File temp : safeDirs) {
            if(isChildPath(temp, file)) {
                return true;
            }
        }
        return false;
	}
	
	private static boolean isChildPath(File parentPath, File filePath) {
        if(filePath == null) {
            return false;
        }
        String parent = parentPath.getAbsolutePath();
        String file = filePath.getAbsolutePath();
        if(parent.equals(file)) {
            return true;
        }
        
        // The trailing slash stops file "/a/bc/d" from matching parent "/a/b"; a path equal to the
        // parent already counted as a child above.
        if(!parent.endsWith("/")) {
            parent += "/";
        }
        if(file.startsWith(parent)) {
            return true;
        }
        return false;
        
    }

}
