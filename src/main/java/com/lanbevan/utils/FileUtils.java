/*
 * Static file helpers for an Android app: free-space checks through StatFs, text and byte-range
 * reads and writes, copying, deleting, chmod calls and path-name edits. Several methods build on
 * each other: writeText creates its target through createFile and ensureParentDirectory, copyFile
 * prepares the target folder with ensureDirectory, and canWriteWithSpace writes a probe file
 * before asking hasEnoughSpace, which uses getAvailableSpace and findExistingDirectory. I/O
 * failures are mostly caught, printed and reported as false, null or zero rather than thrown.
 */
package com.lanbevan.utils;

import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.StringWriter;

public class FileUtils {

	public static boolean hasEnoughSpace(File path, long requiredBytes) {
		final long availableBytes = getAvailableSpace(path);
		// The comparison is strict, so available space exactly equal to requiredBytes counts as
		// not enough.
		return availableBytes > requiredBytes;
	}

	@SuppressWarnings("deprecation")
	public static long getAvailableSpace(File path) {

		long availableSize = 0;
		if (path != null) {
			// The path may name a file or folder that does not exist yet, so StatFs is given its
			// nearest existing ancestor directory; with none, the result stays 0.
			path = findExistingDirectory(path);
			if (path != null && path.exists()) {
				StatFs stats = new StatFs(path.getPath());
				// Four blocks are held back from the count, so 100 free blocks of 4096 bytes
				// report 393,216 bytes.
				long availableBlocks = stats.getAvailableBlocks() - 4;
				long blockSize = stats.getBlockSize();
				availableSize = availableBlocks * blockSize;
			}
		}
		return availableSize;
	}

	/**
	 * Walks up from the given file to the nearest existing directory.
	 */
	public static File findExistingDirectory(File directory) {
		// A null input, or a chain with no existing directory, ends with null returned.
		if (directory != null) {
			do {
				if (directory != null && directory.isDirectory() && directory.exists()) {
					break;
				}
				// An existing regular file is not accepted; the walk moves on to its parent.
				directory = directory.getParentFile();
			} while (directory != null);
		}
		return directory;
	}

	public static boolean writeText(File file, String text) {
		return writeText(file, text, false);
	}

	public static boolean writeText(File file, String text, boolean append) {
		boolean ret = false;
		BufferedWriter writer = null;
		BufferedReader reader = null;
		try {
			int count = 0;
			if (!file.exists()) {
				// createFile also makes any missing parent directories.
				createFile(file);
			}
			if (file.exists()) {
				reader = new BufferedReader(new StringReader(text));
				// The append flag chooses between adding to the end and overwriting the file.
				writer = new BufferedWriter(new FileWriter(file, append));
				char[] buffer = new char[8192];
				int size = 0;
				// Text is streamed from a StringReader in 8192-char chunks while count tracks how
				// many chars were written.
				while ((size = reader.read(buffer, 0, buffer.length)) != -1) {
					writer.write(buffer, 0, size);
					count += size;
				}
				writer.flush();
			}
			// Success means every char of text was written.
			if (text.length() == count) {
				ret = true;
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				if (writer != null) {
					writer.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public static boolean copyFile(File srcFile, File dstFile) {
		boolean ret = false;
		BufferedInputStream in = null;
		BufferedOutputStream out = null;

		String path = "";
		try {
			// The canonical path is used only to derive the destination's parent folder; if it
			// fails, path stays empty, no separator is found and no copy happens.
			path = dstFile.getCanonicalPath();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		boolean create = false;
		// A copy runs only when the destination does not exist yet; an existing destination is
		// left untouched and false is returned.
		if (!dstFile.exists()) {
			if (path.lastIndexOf(File.separator) >= 0 ) {
				path = path.substring(0, path.lastIndexOf(File.separator));
				create = ensureDirectory(path);
			}
		}

		if (create) {
			try {
				in = new BufferedInputStream(new FileInputStream(srcFile), 8192);
				out = new BufferedOutputStream(new FileOutputStream(dstFile), 8192);
	
				byte[] buffer = new byte[8192];
				int len = 0;
				while ((len = in.read(buffer, 0, buffer.length)) != -1) {
					out.write(buffer, 0, len);
				}
				out.flush();
				long length = srcFile.length();
				long dlength = dstFile.length();
				// Success is judged by equal byte lengths of source and destination after
				// flushing.
				if (length == dlength) {
					ret = true;
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				try {
					if (out != null) {
						out.close();
					}
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	public static boolean changePermissions(File file, String permissions) {
		try {
			if (file != null && file.exists()) {
				// The permissions string goes to chmod as given, for example "755".
				String cmd = "chmod " + permissions + " " + file.getAbsolutePath();

				Runtime.getRuntime().exec(cmd);
				// True means only that the process was started; its exit status is not awaited or
				// checked.
				return true;
			}
		}
		catch (Exception ignore) {
		}
		return false;
	}

	public static String getBaseName(final String path) {
		String baseName = path;
		int index = baseName.lastIndexOf(".");
		// For example "/sdcard/a/video.mp4" becomes "video"; a name with no dot, or only a leading
		// dot, is returned unchanged with its folders.
		if ( index > 0 ) {
			baseName = baseName.substring(0, index);
			index = baseName.lastIndexOf("/");
			if ( index > 0 ) {
				baseName = baseName.substring(index + 1);
			}
		}
		return baseName;
	}

	public static String replaceExtension(final String path, String extension) {
		int index = path.lastIndexOf(".");
		// The extension should carry its own dot: "a/b.txt" with ".log" gives "a/b.log"; a path
		// with no dot or only a leading dot gives "".
		return index > 0 ? path.substring(0, index) + extension : "";
	}

	public static boolean fileExists(final String fileName) {
		return !TextUtils.isEmpty(fileName) && new File(fileName).exists();
	}

	public static boolean checksumMatches(final String data, String checksum) {
		String hash = com.belleria.framework.security.HashUtil.hash(data);
		// The match ignores letter case and fails when either the given checksum or the computed
		// hash is empty.
		return !TextUtils.isEmpty(checksum) && !TextUtils.isEmpty(hash) && (checksum.compareToIgnoreCase(hash) == 0);
	}

	public static long getFileLength(final String path) {
		// A null path gives 0, as does a path that does not exist, since File.length returns 0
		// then.
		return path == null ? 0 : new File(path).length();
	}

	public static boolean canWriteWithSpace(String filePath, long spaceInBytes) {
		boolean enough = false;
		File file = null;
		FileWriter writer = null;
		try {
			File path = new File(filePath);
			// filePath must be an existing writable directory, as the probe file is created inside
			// it; otherwise the result is false.
			if (path.exists() && path.canWrite()) {
				file = new File(path, "temp.tmp~");
				writer = new FileWriter(file);
				// Writing a few chars proves the folder accepts new files before free space is
				// checked.
				writer.write("abc");
				enough = hasEnoughSpace(path, spaceInBytes);
			}
		} catch (IOException e) {
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Throwable e) {
					if (DebugUtils.isDebug()) {
						e.printStackTrace();
					}
				}
			}
			if (file != null) {
				// retry deleting the probe file a few times
				int delete = 0;
				try {
					// file.delete() is tried at most four times with 100 ms pauses; on the fifth
					// pass the counter reaches 4 and the loop stops.
					while (file.exists()) {
						if (delete++ >= 4 || file.delete()) {
							break;
						}
						if (!file.exists()) {
							break;
						}
						try {
							Thread.sleep(100);
						} catch (Throwable e) {
							if (DebugUtils.isDebug()) {
								e.printStackTrace();
							}
						}
					}
				} catch (Throwable e) {
					if (DebugUtils.isDebug()) {
						e.printStackTrace();
					}
				}
			}
		}
		return enough;
	}

	public static boolean deleteFile(String fileName) {
		boolean ret = false;
		if (!TextUtils.isEmpty(fileName) && fileName != null && fileName.length() != 0) {
			File file = new File(fileName);
			// Only regular files are removed; directories and missing names give false.
			if (file.isFile() && file.exists()) {
				ret = file.delete();
			}
		}
		return ret;
	}

	public static boolean deleteDirectory(String fileName) {
		boolean ret = false;
		// A trailing separator is added before the File is built.
		if (!fileName.endsWith(File.separator)) {
			fileName = fileName + File.separator;
		}
		File file = new File(fileName);
		if (!file.exists() || !file.isDirectory()) {
			return ret;
		}
		File[] files = file.listFiles();
		// listFiles returns null when the folder cannot be read, so the method gives up there.
		if (files == null) {
			return ret;
		}
		boolean flag = true;
		// Children are removed depth-first; the first failure stops the loop and leaves the
		// remaining entries in place.
		for (int i=0; i<files.length; i++) {
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			} else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			}
		}
		if (flag) {
			// The folder itself is deleted only after all its children were removed.
			ret = file.delete();
		}
		return ret;
	}

	public static String readText(final File file) {
		return readText(file, null);
	}

	public static String readText(final File file, String encoding) {
		String ret = null;
		// A missing file or a read error gives null; a null encoding uses the platform default
		// charset.
		if (file.exists()) {
			StringWriter sw = new StringWriter();
			InputStreamReader reader = null;
			BufferedReader br = null;
			BufferedWriter bw = null;
			try {
				if ( encoding == null ) {
					reader = new InputStreamReader(new FileInputStream(file));
				}
				else {
					reader = new InputStreamReader(new FileInputStream(file), encoding);
				}
				br = new BufferedReader(reader);
				bw = new BufferedWriter(sw);
				char[] buf = new char[8192];
				int len = 0;
				while ((len = br.read(buf, 0, buf.length)) != -1) {
					bw.write(buf, 0, len);
				}
				bw.flush();
				ret = sw.toString();
			}
			catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				try {
					if (bw != null) {
						bw.close();
					}
					if (br != null) {
						br.close();
					}
					if (reader != null) {
						reader.close();
					}
					sw.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	/**
	 * create file. if parent dir not exists, create it.
	 * 
	 * @return true for success, or fail
	 */
	public static boolean createFile(File file) {
		boolean ret = false;
		ret = ensureParentDirectory(file);
		// An already existing file passes ensureParentDirectory and skips creation, so the result
		// is true.
		if (ret && !file.exists()) {
			try {
				ret = file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * @return parent dir exists or create one
	 */
	public static boolean ensureParentDirectory(File file) {
		boolean ret = true;
		// An existing file returns true at once without checking its parent.
		if (!file.exists()) {
			File parent = file.getParentFile();
			if (!parent.exists()) {
				ret = parent.mkdirs();
			}
		}
		return ret;
	}

	/**
	 * 
	 * @param dir
	 *            path for directory
	 * @return dir exists or create one
	 */
	public static boolean ensureDirectory(String dir) {
		boolean ret = false;
		// A null or empty path gives false; an existing path gives true without any creation.
		if ( TextUtils.isEmpty(dir) ) {
			ret = false;
		}
		else {
			File file = new File(dir);
			ret = file.exists() ? true : file.mkdirs();
		}
		return ret;
	}

	public static byte[] readBytesRange(final File file, final long offset, final long length) {
		// Stays null when the file is missing, offset is negative or not before the end, length is
		// not positive, or reading fails.
		byte[] result = null;
		// length is a count of bytes read from offset on.
		if ( file.exists() && offset >= 0 && (length > 0) && offset < file.length() ) {
			ByteArrayOutputStream bop = null;
			RandomAccessFile raf = null;
			try {
				long count = 0;
				raf = new RandomAccessFile(file, "r");
				raf.seek(offset);
				bop = new ByteArrayOutputStream();
				int b = 0;
				// Bytes are read one at a time until length is reached or the file ends, so a
				// range past the end is cut short: offset 90 and length 20 on a 100-byte file give
				// 10 bytes.
				while ((b = raf.read()) != -1 && count < length) {
					bop.write(b);
					++count;
				}
				bop.flush();
				result = bop.toByteArray();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			finally {
				try {
					if ( raf != null ) {
						raf.close();
					}
					if ( bop != null ) {
						bop.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

}
