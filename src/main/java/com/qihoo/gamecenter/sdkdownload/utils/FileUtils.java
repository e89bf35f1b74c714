/*
 * File and directory helpers: existence checks, creation and deletion, a shell chmod and
 * free-space queries. checkWritableWithSpace and hasEnoughSpace rest on getAvailableSpace, which
 * climbs to the nearest existing directory through findExistingDirectory before asking StatFs.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

	/**
	 * Walks from s up through its parents and returns the first existing directory, or null if
	 * none; a missing /a/b/c.apk under an existing /a yields /a.
	 */
	public static File findExistingDirectory(File s) {
		for (File f = s; f != null; f = f.getParentFile()) {
			if (f.isDirectory() && f.exists())
				return f;
		}
		return null;
	}

	public static boolean hasEnoughSpace(File s, long size) {
		// Strictly greater: free space equal to size returns false.
		return getAvailableSpace(s) > size;
	}

	public static boolean chmod(File file, String mode) {
	    boolean result = false;
		try {
		    if(file != null && file.exists()) {
	            // exec does not wait for the command, so true means the process was launched, not
	            // that the mode changed.
	            String command = "chmod " + mode + " " + file.getAbsolutePath();
	            Runtime runtime = Runtime.getRuntime();
	            runtime.exec(command);
	            result = true;
		    }
		} catch (Exception e) {
		}
		return result;
	}
	
    public static boolean fileExists(String filePath) {
        return TextUtils.isEmpty(filePath) ? false : (new File(filePath)).exists();
    }

	/**
	 * 检查给定目录是否可写，是否有指定的可用空间
	 * @param filePath 待检查目录的绝对路径
	 * @param spaceSize 指定的可用空间大小（以byte为单位）
	 */
	public static boolean checkWritableWithSpace(String filePath, long spaceSize) {
	    File file = null;
	    File temp = null;
		FileWriter writer = null;
		try {
		    file = new File(filePath);
            // A missing or non-writable directory skips straight to the final false.
            if(file.exists() && file.canWrite()) {
                temp = new File(file, "temp.tmp~");
                // Writing a small temp file tests that the directory is writable in practice; the
                // finally block still closes and deletes it after this return.
                writer = new FileWriter(temp);
                writer.write("abc");
                return hasEnoughSpace(file, spaceSize);
            }
		} catch (IOException ex) {
		    
		} finally {
		    if(writer != null) {
		        try {
		            writer.close();
		        } catch (Throwable e) {
		            if (DebugLog.isEnabled()) {
		                e.printStackTrace();
		            }
		        }
		    }
		    if(temp != null) {
		        try {
                    int i = 0;
                    // Makes up to four delete attempts, sleeping 100 ms after each one that fails
                    // while the file remains.
                    while (temp.exists() && i++ < 4 && temp.delete() == false && temp.exists()) {
                        try {
                            Thread.sleep(100);
                        } catch (Throwable e) {
                            if (DebugLog.isEnabled()) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable e) {
                    if (DebugLog.isEnabled()) {
                        e.printStackTrace();
                    }
                }
            }
		}
		return false;

	}

	public static long getAvailableSpace(File file) {
		long result = 0;

		if (file != null) {
			file = findExistingDirectory(file);

			if (file.exists()) {
				StatFs statFs = new StatFs(file.getPath());
				// Four blocks are held back; with 4096-byte blocks and 100 available, the result
				// is 96 × 4096 = 393216 bytes.
				long availableBlocks = statFs.getAvailableBlocks() - 4;
				result = statFs.getBlockSize() * availableBlocks;
			}
		}

		return result;
	}

	public static long getFileLength(String path) {
		long result = 0;
		if (path != null) {
			File storeFile = new File(path);
			// A missing file has length 0, the same as a null path.
			result = storeFile.length();
		}
		return result;
	}

	public static boolean createParentDirs(File file) {
		boolean result = true;
		// Returns true without doing anything when the file or its parent already exists.
		if (!file.exists()) {
			File parent = file.getParentFile();
			if (!parent.exists()) {
				result = parent.mkdirs();
			}
		}
		return result;
	}

	public static boolean deleteFile(String path) {
		boolean result = false;
		if (!TextUtils.isEmpty(path) && path != null && path.length() != 0) {
			File tmp = new File(path);
			// Only regular files are deleted; directories and missing paths give false.
			if (tmp.isFile() && tmp.exists()) {
				result = tmp.delete();
			}

		}
		return result;
	}

	public static boolean createDirectory(String directoryPath) {
		boolean result = true;
		if (TextUtils.isEmpty(directoryPath)) {
			result = false;
		} else {
			File dir = new File(directoryPath);
			// Returns true if anything already exists at the path, even something that is not a
			// directory.
			if (!dir.exists()) {
				result = dir.mkdirs();
			}
		}
		return result;
	}

}
