/*
 * Loads and plays one frame animation. The constructor queues a FrameLoadTask, which reads data
 * through openFrameData into bitmapNames, spriteRects, frameGroups and sequences, then posts the
 * outcome to FrameHandler on the main looper. The handler then sets state and fetches the bitmaps.
 * draw renders a sequence only at state 2, draws an optional background otherwise, and returns the
 * time for the next call. After release, draw and the handler do nothing.
 */
package com.belleria.war2victory.animation;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.SparseArray;

import com.belleria.war2victory.imagecache.network.ServerConfig;
import com.belleria.war2victory.text.BitmapRecycler;
import com.belleria.war2victory.util.StorageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

//帧动画
public final class FrameAnimation
{
	/**
	 * Relative path shared by the asset lookup, the storage copy and the download URL.
	 */
	private static final String framePathPrefix = "image" + File.separatorChar + "frame_anim" + File.separatorChar;
	int bitmapCount;
	int width;
	int frameGroupCount;
	int spriteRectCount;
	int sequenceCount;
	final String name;
	private final Context context;
	final FrameHandler handler;
	SparseArray<Bitmap> bitmaps;
	SparseArray<String> bitmapNames; //真实小图名称
	SparseArray<SpriteRect> spriteRects; //裁剪部件
	SparseArray<FrameGroup> frameGroups;; //单个帧，由裁剪部件组成
	HashMap<String, AnimationSequence> sequences; //序列帧动画
	/**
	 * 0 at first or after a failed parse, 1 while bitmaps load after a good parse, and 2 once all
	 * are loaded; FrameHandler writes it.
	 */
	int state;
	boolean released = false; //释放标记

	/**
	 * The collections are built before the load task is queued because the task fills them; load
	 * results are handled on the main looper.
	 */
	public FrameAnimation(final String name, final Context context)
	{
		this.name = name;
		this.context = context;
		final Looper looper = this.context.getMainLooper();
		this.handler = new FrameHandler(this, looper);
		this.bitmaps = new SparseArray<Bitmap>();
		this.bitmapNames = new SparseArray<String>();
		this.spriteRects = new SparseArray<SpriteRect>();
		this.frameGroups = new SparseArray<FrameGroup>();
		this.sequences = new HashMap<String, AnimationSequence>();
		TaskExecutor.getInstance().execute(new FrameLoadTask(this));
	}

	//从Asset读取数据
	private InputStream openAsset(final String name)
	{
		InputStream inputStream = null;
		//读取Asset
		final AssetManager assets = this.context.getAssets();
		try
		{
			inputStream = assets.open(name);
		}
		catch (final Exception e)
		{
		}
		return inputStream;
	}

	//依次从Asset、SD卡打开数据，都没有时从服务器下载并保存到SD卡
	final InputStream openFrameData(final String frameName)
	{
		//返回的InputStream
		InputStream inputStream = null;
		InputStream connectionStream = null;
		ByteArrayOutputStream bytearrayoutputstream = null;
		FileOutputStream outputStream = null;
		try
		{
			//Asset和SD卡的相对路径
			final String relitivePath = FrameAnimation.framePathPrefix + frameName + ".dat";
			//获取Asset数据源
			inputStream = this.openAsset(relitivePath);
			//Asset中没有数据
			if (inputStream == null)
			{
				final String savePath = StorageManager.getInstance(this.context).getRootPath() + relitivePath;
				File saveFile = new File(savePath);
				if (saveFile.exists())
				{
					inputStream = new FileInputStream(saveFile);
				}
				else
				{
					// Downloads only on a 200 response, with a 6-second connect timeout; any other
					// status leaves the result null.
					final URL apkURL = new URL(ServerConfig.imageDirectory + File.separatorChar + relitivePath);
					HttpURLConnection httpurlconnection = (HttpURLConnection)apkURL.openConnection();
					httpurlconnection.setRequestMethod("GET");
					httpurlconnection.setConnectTimeout(6000);
					if (httpurlconnection.getResponseCode() == 200)
					{
						bytearrayoutputstream = new ByteArrayOutputStream();
						connectionStream = httpurlconnection.getInputStream();
						final byte[] data = new byte[1024];
						int len = 0;
						while ((len = connectionStream.read(data)) != -1)
						{
							bytearrayoutputstream.write(data, 0, len);
						}
						connectionStream.close();
						final File file = new File(saveFile.getParent());
						if (!file.exists())
						{
							file.mkdirs();
						}
						// If writing fails, the finally block deletes the partial file, so a later
						// call downloads again instead of reading truncated data.
						boolean saved = false;
						try
						{
							saveFile.createNewFile();
							outputStream = new FileOutputStream(saveFile);
							outputStream.write(bytearrayoutputstream.toByteArray());
							outputStream.flush();
							bytearrayoutputstream.close();
							outputStream.close();
							saved = true;
						}
						finally
						{
							if (!saved)
							{
								saveFile.delete();
							}
						}
						inputStream = new FileInputStream(saveFile);
					}
				}
			}
		}
		catch (IOException e)
		{
			if (outputStream != null)
			{
				try
				{
					outputStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (connectionStream != null)
			{
				try
				{
					connectionStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (bytearrayoutputstream != null)
			{
				try
				{
					bytearrayoutputstream.close();
				}
				catch (Exception ignored)
				{
				}
			}
		}
		catch (Exception e)
		{
			if (outputStream != null)
			{
				try
				{
					outputStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (connectionStream != null)
			{
				try
				{
					connectionStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (bytearrayoutputstream != null)
			{
				try
				{
					bytearrayoutputstream.close();
				}
				catch (Exception ignored)
				{
				}
			}
		}
		finally
		{
			if (outputStream != null)
			{
				try
				{
					outputStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (connectionStream != null)
			{
				try
				{
					connectionStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
			if (bytearrayoutputstream != null)
			{
				try
				{
					bytearrayoutputstream.close();
				}
				catch (Exception ignored)
				{
				}
			}
		}
		return inputStream;
	}

	/**
	 * Draws the current frame of sequenceName at (x, y) and returns the sequenceTime for the next
	 * call.
	 */
	public final int draw(final Canvas canvas, final Paint paint, final Paint paint2, final Bitmap targetBitmap,
			final int targetX, final int targetY, final int x, final int y, final String sequenceName,
			final int sequenceTime)
	{
		if (this.released) //已经释放
		{
			return 0;
		}
		else if (this.state == 2) //资源加载成功时才可以播放序列帧动画
		{
			final AnimationSequence sequence = this.sequences.get(sequenceName);
			if (sequence == null || sequence.items.isEmpty())
			{
				return 0;
			}
			SequenceItem item = null;

			//确定当前播放的frame
			for (int i = 0; i < sequence.itemCount; ++i)
			{
				final SequenceItem sequenceItem = sequence.items.get(i);
				// An item covers [startTime, startTime + duration). Example: durations 3 and 5
				// give start times 0 and 3 and a total of 8, and sequenceTime 4 picks the second
				// item.
				if (sequenceTime >= sequenceItem.startTime
						&& sequenceTime < sequenceItem.startTime + sequenceItem.duration)
				{
					item = sequenceItem;
					break;
				}
			}

			int nextTime = sequenceTime;
			// A time that no item covers, such as 10 in that example, restarts at the first item,
			// so 1 is returned.
			if (item == null)
			{
				nextTime = 0;
				item = sequence.items.get(0);
			}
			// From 7 the time would reach 8, which equals the total, so it wraps to 0.
			if (++nextTime >= sequence.totalDuration)
			{
				nextTime = 0;
			}

			//绘制当前帧
			final FrameGroup frame = this.frameGroups.get(item.frameId);
			for (int i = 0; i < frame.partCount; ++i)
			{
				final FramePart sprite = frame.parts.get(i);
				final SpriteRect windowPos = this.spriteRects.get(sprite.spriteId);//裁剪区域
				final Bitmap partialBitmap = this.bitmaps.get(windowPos.bitmapIndex);//大图
				// Parts are drawn unscaled: the destination has the source size, shifted by the
				// part offset plus (x, y). Example: source (10, 20) of size 30x40, offset (-4, 2),
				// x 100 and y 50 give destination (96, 52)-(126, 92).
				final Rect r = new Rect(windowPos.srcX, windowPos.srcY, windowPos.srcX + windowPos.srcWidth,
						windowPos.srcY + windowPos.srcHeight);
				final Rect r2 = new Rect(sprite.offsetX + x, sprite.offsetY + y, sprite.offsetX + x
						+ windowPos.srcWidth, sprite.offsetY + y + windowPos.srcHeight);
				// Parts whose bitmap fails BitmapRecycler.isValid are skipped; the returned time
				// does not change.
				if (BitmapRecycler.isValid(partialBitmap)) //绘制原图部件
				{
					canvas.drawBitmap(partialBitmap, r, r2, paint2);
				}
			}
			return nextTime;
		}
		else
		{
			// Before state 2, including after a failed parse, none of the animation is drawn and 0
			// is returned.
			if (targetBitmap != null)
			{
				canvas.drawBitmap(targetBitmap, targetX, targetY, paint); //绘制背景，如果不需要背景，参数中使用null传入即可
			}
			return 0;
		}
	}

	/**
	 * Evicts each bitmap's frame_anim cache key from ImageLoader, then clears and nulls every
	 * collection; released is set first so that draw and FrameHandler stop touching them.
	 */
	public final void release()
	{
		this.released = true;
		for (int i = 0; i < this.bitmapNames.size(); ++i)
		{
			ImageLoader.evictBitmap(ImageLoader.cacheKey(this.bitmapNames.valueAt(i), ResourceType.frame_anim));
		}
		this.bitmaps.clear();
		this.bitmaps = null;
		this.bitmapNames.clear();
		this.bitmapNames = null;
		this.spriteRects.clear();
		this.spriteRects = null;
		this.frameGroups.clear();
		this.frameGroups = null;
		this.sequences.clear();
		this.sequences = null;
	}

}
