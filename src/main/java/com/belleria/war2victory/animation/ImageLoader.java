/*
 * Loads game images in tiers: the shared in-memory BitmapCache keyed by cacheKey, then a file
 * under the storage root, then a PNG in the APK assets, and finally an HTTP download from
 * ServerConfig.imageDirectory. loadBitmapAsync returns the bitmap at once when a tier hits.
 * Otherwise it queues the callback in pendingCallbacks, marks the key in loadingKeys so a repeat
 * request only adds its callback, submits a LoadTask and returns null. downloadBitmap writes the
 * bytes to the same relative path the next call looks for, and a CallbackHandler on the main
 * looper delivers the result. displayBitmap tags the ImageView so late results for a rebound view
 * are dropped.
 */
package com.belleria.war2victory.animation;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.text.ScreenLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * 图片加载器
 * 封装了缓存层、异步下载、以及图片显示功能
 */
public final class ImageLoader {
	/**
	 * 图片缓存
	 */
	final static com.belleria.war2victory.text.BitmapCache memoryCache = new com.belleria.war2victory.text.BitmapCache();

	/**
	 * 正在加载中的图片key
	 */
	final static Vector<String> loadingKeys = new Vector<String>(16);

	/**
	 * 等待中的回调
	 */
	final static HashMap<String, ArrayList<ImageCallback>> pendingCallbacks = new HashMap<String, ArrayList<ImageCallback>>();

	/**
	 * Both are fetched from GameActivity.instance on first use and reused after that.
	 */
	private static Resources resources;
	private static AssetManager assets;

	/**
	 * Decodes the raw resource on every call and never reads or fills memoryCache.
	 */
	public static Bitmap loadResource(final int resId) {
		return decodeRawResource(resId);
	}

	/**
	 * The id becomes its decimal string, so 12 and "12" share one cache key.
	 */
	public static Bitmap loadBitmapAsync(final int resId, final ResourceType resourceType, final ImageCallback callback) {
		return loadBitmapAsync(Integer.toString(resId), resourceType, callback);
	}

	/**
	 *
	 * 直接读取图片文件
	 * @param bitmapId			图片ID
	 * @param resType 			资源类别
	 * @return
	 */
	public static Bitmap loadBitmap(final String bitmapId, final ResourceType resType) {
		// Synchronous path: no disk file or download is tried, and a fresh asset decode is cached
		// even when it comes back null.
		String key = cacheKey(bitmapId, resType);
		Bitmap bitmap = memoryCache.getImage(key);
		// Whatever BitmapRecycler.isValid rejects is removed before being replaced.
		if (!com.belleria.war2victory.text.BitmapRecycler.isValid(bitmap)) {
			memoryCache.removeImage(key);
			bitmap = loadAssetBitmap(bitmapId, resType, ".png");
			memoryCache.putImage(key, bitmap);
		}
		return bitmap;
	}

	/**
	 * 异步读取图片，如果本地没有，则自动从网络下载一份
	 * @param id		图片ID
	 * @param type 		资源类别
	 * @param callback		图片加载完成后回调
	 * @return 返回缓存中的图片，但不保证其完整性
	 */
	public static Bitmap loadBitmapAsync(final String id, final ResourceType type, final ImageCallback callback) {
		// 从缓存中取图片
		String cacheKey = cacheKey(id, type);
		Bitmap bitmap = memoryCache.getImage(cacheKey);
		if (!com.belleria.war2victory.text.BitmapRecycler.isValid(bitmap)) { // 缓存中没有，去磁盘读取
			// The same relative path names the local file and, under imageDirectory, the download
			// URL, so a downloaded image is found here on the next call.
			final String resPath = buildImagePath(type, id, ".png");
			final String fullPath = resolvePath(resPath);
			final File file = new File(fullPath);
			// 判断本地是否存在该文件
			if (file.exists()) {
				bitmap = BitmapFactory.decodeFile(fullPath, com.belleria.war2victory.text.BitmapRecycler.getOptions(
							type.isCached()));
				memoryCache.putImage(cacheKey, bitmap);
			}else { // 本地不存在
				// 读取安装包中的图片
				bitmap = loadPngBitmap(id, type);
				if (bitmap != null) {
					memoryCache.putImage(cacheKey, bitmap);
				}else {
					// Callbacks for one key pile up in a single list; two views asking for the
					// same missing image are both served by one download.
					if (pendingCallbacks.containsKey(cacheKey)) {
						ArrayList<ImageCallback> pendingList = pendingCallbacks.get(cacheKey);
						pendingList.add(callback);
						pendingCallbacks.put(cacheKey, pendingList);
					}else {
						final ArrayList<ImageCallback> pendingList = new ArrayList<ImageCallback>();
						pendingList.add(callback);
						pendingCallbacks.put(cacheKey, pendingList);
					}
					// 当前没有该图片在加载
					if (!loadingKeys.contains(cacheKey)) {
						// 图片不同存放的文件夹不同
						String targetUrl = "";
						// For a cached type with folder army and id 12, resPath is image/<platform
						// code>/army/12.png, and the URL is imageDirectory, a separator, then that
						// path.
						String url = ServerConfig.imageDirectory + File.separatorChar + resPath;
						final String tempUrl = targetUrl + url;
						final String imagePath = resPath;


						loadingKeys.add(cacheKey);
						// The handler is bound to the main looper, so callbacks that touch views
						// run on the UI thread while LoadTask runs under TaskExecutor.
						final Handler handler = new CallbackHandler(GameActivity.instance.getMainLooper(),
								cacheKey);

						final ResourceType targetType = type;
						TaskExecutor.getInstance().execute(new LoadTask(targetType, tempUrl, imagePath, cacheKey, handler));
					}
					// The caller gets null and has to rely on the callback for the image.
					bitmap = null;
				}
			}
		}
		return bitmap;
	}

	/**
	 * A cached type adds a platform segment: folder army, id 12 and suffix .png give
	 * image/<platform>/army/12.png; an uncached type gives image/army/12.png.
	 */
	private static String buildImagePath(final ResourceType type, final String imageId, final String suffix) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("image");
		// 缓存的图片分平台放置
		if (type.isCached()) {
			stringBuilder.append(File.separatorChar).append(
					ScreenLayout.getPlatformCode());
		}
		return stringBuilder.append(File.separatorChar)
			.append(type.getFolder()).append(File.separatorChar)
			.append(imageId).append(suffix).toString();
	}

	/**
	 * 显示Bitmap
	 * @param id			图片资源ID
	 * @param type			资源类别
	 * @param imageView		ImageView
	 */
	public static void displayBitmap(final int id, final ResourceType type, final ImageView imageView) {
		displayBitmap(String.valueOf(id), type, imageView);
	}

	/**
	 * 将图片从缓存中移除并回收
	 * @param keyName
	 */
	public static void evictBitmap(final String keyName) {
		// keyName is looked up exactly as given, so it must be the string the image was stored
		// under.
		Bitmap bitmap = memoryCache.getImage(keyName);
		memoryCache.removeImage(keyName);
		com.belleria.war2victory.text.BitmapRecycler.recycle(bitmap);
	}

	/**
	 * 显示Bitmap
	 * @param id			图片资源ID
	 * @param type			资源类别
	 * @param imageView		ImageView
	 */
	public static void displayBitmap(final String id, final ResourceType type, final ImageView imageView) {
		final String cacheKey = cacheKey(id, type);
		// The tag is set before loading so that ImageViewCallback can compare it when the result
		// arrives.
		imageView.setTag(StringIds.imageKey, cacheKey);
		final ImageCallback callback = new ImageViewCallback(id, type, imageView);
		Bitmap bitmap = loadBitmapAsync(id, type, callback);
		// Null means the load is pending and the callback sets the image later.
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * 保存到文件
	 *
	 * @param filePath
	 * @param content
	 * @return
	 */
	private static boolean writeFile(String filePath, byte[] content) {
		// Creates missing parent directories, refuses a path that is a directory, and reports any
		// exception as false instead of throwing.
		boolean result = false;
		try {
			File f = new File(filePath);
			if (!f.exists()) {
				new File(f.getParent()).mkdirs();
			}
			if (f.isDirectory()) {
				return false;
			}

			FileOutputStream out = new FileOutputStream(f);
			out.write(content);
			out.flush();
			out.close();
			result = true;
		} catch (Exception ex) {
		}
		return result;
	}

	/**
	 * Copies the stream in 1024-byte chunks until end of stream, closes it, and returns the whole
	 * body from memory.
	 */
	private static byte[] readStream(InputStream inStream) throws Exception {
		Bundle bundle;
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while ((len = inStream.read(buffer)) != -1) {
			outSteam.write(buffer, 0, len);
			bundle = new Bundle();
			bundle.putInt("loadingSize", len);
		}
		outSteam.close();
		inStream.close();
		return outSteam.toByteArray();
	}

	/**
	 * Null input gives null; otherwise the result has the same length, and a slot is null where
	 * that asset failed to open or decode; memoryCache is not used.
	 */
	public static Bitmap[] loadBitmaps(final String[] idv, final ResourceType resType) {
		if (idv == null) {
			return null;
		}
		Bitmap[] outbmVec = new Bitmap[idv.length];
		for (int i = 0; i < idv.length; i++) {
			outbmVec[i] = loadAssetBitmap(idv[i], resType, ".png");
		}
		return outbmVec;
	}

	public static Bitmap loadPngBitmap(String bmpName, ResourceType type) {
		return loadAssetBitmap(bmpName, type, ".png");
	}

	/**
	 * Any exception, including a missing asset, yields null, which loadBitmapAsync treats as the
	 * cue to download.
	 */
	public static Bitmap loadAssetBitmap(String strUrl, ResourceType type, String format) {
		Bitmap btmp = null;
		String path = buildImagePath(type, strUrl, format);
		try {
			if (assets == null) {
				assets = GameActivity.instance.getAssets();
			}
			InputStream in = assets.open(path);
			BitmapFactory.Options options = com.belleria.war2victory.text.BitmapRecycler.getOptions(type.isCached());
			btmp = BitmapFactory.decodeStream(in, null, options);
			in.close();
		}catch (Exception e) {
			return null;
		}
		return btmp;
	}

	/**
	 * Only a 200 response is read, with a 6-second connect timeout; any other status or exception
	 * returns null. The raw bytes are saved under the storage root whether or not they decoded,
	 * and a failed write is ignored.
	 */
	static Bitmap downloadBitmap(String urlString, String filename) {
		URL url;
		Bitmap btmp = null;
		try {
			url = new URL(urlString);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("GET");
			con.setConnectTimeout(6 * 1000);
			if (con.getResponseCode() == 200) {
				InputStream inSteam = con.getInputStream();

				byte[] imgdata = readStream(inSteam);
				btmp = BitmapFactory.decodeByteArray(imgdata, 0, imgdata.length);

				writeFile(resolvePath(filename), imgdata);
			}
		}catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return btmp;
	}

	/**
	 * 从缓存中移除资源
	 * @param key 	资源键值
	 */
	public static void evictResource(final int key) {
		// The id's decimal string is passed straight to evictBitmap as the key.
		evictBitmap(String.valueOf(key));
	}

	/**
	 * 读取资源图片
	 * @param id 资源ID
	 * @return
	 */
	private final static Bitmap decodeRawResource(final int id) {
		// Only a missing resource returns null early; the stream is closed in finally either way,
		// and close errors are ignored.
		Bitmap bitmap = null;
		if (resources == null) {
			resources = GameActivity.instance.getResources();
		}
		InputStream in = null;
		try {
			in = resources.openRawResource(id);
			bitmap = BitmapFactory.decodeStream(in, null,
					com.belleria.war2victory.text.BitmapRecycler.getOptions(false));
		} catch (Resources.NotFoundException ex) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmap;
	}

	/**
	 * 寻找路径
	 * @param resPath
	 * @return
	 */
	private static String resolvePath(final String resPath) {
		// resPath is appended directly to the root path, so it must begin with the relative image
		// folder.
		return com.belleria.war2victory.util.StorageManager.getInstance(GameActivity.instance).getRootPath() + resPath;
	}

	/**
	 * Joins folder, cache flag and id, e.g. folder army, cached, id 12 gives armytrue12, which
	 * keeps one id apart across types and cache modes.
	 */
	public static String cacheKey(final String id, final ResourceType type) {
		return type.getFolder() + type.isCached() + id;
	}
}
