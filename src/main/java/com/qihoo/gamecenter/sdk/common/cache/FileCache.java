/*
 * Downloads files over HTTP into app-private storage through one shared OkHttp client that has
 * 30-second timeouts, a disk cache and a RetryInterceptor. The static initializer creates the
 * httpCache and download folders under the app files directory, then builds the client. download
 * streams a successful response into a .temp file beside the target and renames it only after the
 * streams are closed, so a half-written file never sits at the target path. md5 turns a string
 * into lowercase hex, which download uses to form a name from the URL.
 */
package com.qihoo.gamecenter.sdk.common.cache;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 本类提供一个带缓存的HTTP连接客户端及文件下载方法
 *
 */
public class FileCache {
	/**
	 * HTTP缓存目录
	 */
	private static final String CACHE_DIR = getBaseDir() + "httpCache" + File.separator;

	/**
	 * 下载目录
	 */
	private static final String DOWNLOAD_DIR = getBaseDir() + "download" + File.separator;

	/**
	 * 获取应用内部文件目录；目前仅用于生成缓存和下载目录
	 */
	private static String getBaseDir() {
		// Both directory constants call this during class initialization, so
		// ServiceInvoker.getContext() must already return a context when FileCache is first used.
		return ServiceInvoker.getContext().getFilesDir()
				.getAbsolutePath() + File.separator;
	}

	private static final MediaType PNG_TYPE = MediaType
			.parse("image/png");
	
	private final static OkHttpClient HTTP_CLIENT;
	static {
		// The folders are made before the client is built because the cache and the downloads
		// write beneath them.
		File cacheDir = new File(CACHE_DIR);
		// 初始化缓存目录
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		File downloadDir = new File(DOWNLOAD_DIR);
		// 初始化下载目录
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}
		// RetryInterceptor(2) allows up to three attempts per request, and the cache limit is 100
		// * 1024 * 1024 = 104857600 bytes.
		HTTP_CLIENT = new OkHttpClient.Builder()
				.connectTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS).addInterceptor(new RetryInterceptor(2))
				.cache(new Cache(new File(CACHE_DIR), 100 * 1024 * 1024))
				.build();
	}
	
	private static OkHttpClient sharedClient = null;

	/**
	 * MD5工具方法
	 */
	public static String md5(String value) {
		byte[] data;
		String md5Msg = "";
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			md5.update(value.getBytes());
			data = md5.digest();
			StringBuffer hexValue = new StringBuffer("");
			// Each byte becomes exactly two hex digits, so the 16-byte digest always gives 32
			// characters. For example, the signed byte -1 becomes 255 and then "ff", while 10
			// stays below 16 and gets a leading zero as "0a".
			for (int i = 0; i < data.length; i++) {
				int val = ((int) data[i]);
				if (val < 0) {
					val += 256;
				}
				if (val < 16) {
					hexValue.append("0");
				}
				hexValue.append(Integer.toHexString(val));
			}
			md5Msg = hexValue.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// Callers get an empty string, not null, when MD5 is unavailable.
			return "";
		}
		return md5Msg;
	}
	
	/**
	 * Returns the path of the saved file, or null on an empty URL, an empty savePath, an I/O
	 * error, an unsuccessful response status, or a failed rename. An existing file at savePath is returned as it is when useCache
	 * is true; otherwise it is deleted and downloaded again.
	 */
	public static String download(String url, String savePath, boolean useCache) {

		if (TextUtils.isEmpty(url)) {
			return null;
		}

		// 目标文件路径为空时直接返回
		if (TextUtils.isEmpty(savePath)) {
			return null;
		}

		// 归集当前的临时文件和缓存文件
		String filename = DOWNLOAD_DIR + md5(url).toLowerCase()
				+ getFileExtension(url);

		savePath = TextUtils.isEmpty(savePath) ? filename : savePath;

		// The temp file sits next to the target, so the final renameTo stays within one directory.
		String tempFileName = savePath + ".temp";

		File tempFile = new File(tempFileName);
		// 删除旧的临时文件
		if (tempFile.exists()) {
			tempFile.delete();
		}

		// 检查本地缓存文件是否存在
		File cacheFile = new File(savePath);

		if (cacheFile.exists()) {
			if (useCache) {
				return savePath;
			}
			// 删除不用的文件
			else {
				cacheFile.delete();
			}
		}

		CacheControl.Builder headerBuilder = new CacheControl.Builder();

		// Without cache use, no-cache sends the request to the network and no-store stops OkHttp
		// from saving the response in httpCache. Otherwise the default header lets a stored
		// response be served.
		if (!useCache) {
			headerBuilder.noCache();
			headerBuilder.noStore();
		}

		CacheControl header = headerBuilder.build();
		Request request = new Request.Builder().cacheControl(header).url(url)
				.get().build();

		try {

			// An unsuccessful response status returns null, so an error body is never written to
			// the target.
			Response response = HTTP_CLIENT.newCall(request).execute();
			if (!response.isSuccessful()) {
				response.body().close();
				return null;
			}
			InputStream in = response.body().byteStream();

			// 暂时将响应流写入临时文件
			FileOutputStream out = new FileOutputStream(new File(tempFileName));

			// 下载以kb为单位
			byte bytes[] = new byte[2048];
			int bytesRead = -1;
			// The body is copied in 2048-byte chunks, and read returns -1 only at the end of the
			// body.
			while ((bytesRead = in.read(bytes)) != -1) {
				out.write(bytes, 0, bytesRead);
			}

			out.flush();
			in.close();
			out.close();
			// 流写入临时缓存文件成功
			// 检查临时文件是否存在，存在则移动到目标路径
			File temp = new File(tempFileName);
			if (temp.exists()) {
				// 将临时文件重命名为目标文件
				if (temp.renameTo(new File(savePath))) {
					return savePath;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();

			// Any I/O error, including one from execute, discards whatever temp file was written.
			File temp = new File(tempFileName);
			if (temp.exists()) {
				temp.delete();
			}
		}

		return null;
	}
	
	/**
	 * 获取可下载资源类型的扩展名
	 */
	private static String getFileExtension(String url) {

		String extension = "";
		int dotPos = url.lastIndexOf(".");
		if (dotPos < url.length()) {
			extension = url.substring(dotPos, url.length());
		}

		return extension;
	}

}
