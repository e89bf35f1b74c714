/*
 * Parses the animation's binary data file into the owner's tables, then posts the outcome to
 * FrameHandler: message 1 on success, 0 after an IOException. The file is read with
 * DataInputStream, so ints are big-endian and names are modified UTF-8. It has four sections in
 * order: bitmaps, sprite rectangles, frames, then sequences. Each later section refers only to ids
 * from an earlier one, and an unknown id stops the parse.
 */
package com.belleria.war2victory.animation;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

// 后台读取帧动画数据，完成后通知FrameHandler
final class FrameLoadTask implements Runnable
{
	final FrameAnimation owner;

	FrameLoadTask(final FrameAnimation owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		boolean isSuccess = false;
		DataInputStream dis = null;

		try
		{
			final InputStream is = this.owner.openFrameData(this.owner.name);
			// With no data at all, the method returns before sending any message, so state keeps
			// its initial 0.
			if (is == null)
			{
				return;
			}
			dis = new DataInputStream(is);
			this.owner.width = dis.readInt();
			this.owner.bitmapCount = dis.readInt();
			for (int i = 0; i < this.owner.bitmapCount; ++i)
			{
				String bitmapName = dis.readUTF();
				// Names are stored without the .png extension before they are passed to
				// ImageLoader.
				bitmapName = bitmapName.replace(".png", "");
				final int bitmapIndex = dis.readInt();
				this.owner.bitmapNames.append(bitmapIndex, bitmapName);
			}
			// A repeated bitmap index overwrites its earlier entry in the SparseArray, which
			// shrinks its size below the declared count; that is rejected here.
			if (this.owner.bitmapNames.size() != this.owner.bitmapCount)
			{
				throw new IOException("Bitmap count mismatch: " + this.owner.bitmapCount);
			}
			this.owner.spriteRectCount = dis.readInt();
			for (int i = 0; i < this.owner.spriteRectCount; ++i)
			{
				final SpriteRect sprite = new SpriteRect(this.owner);
				sprite.srcX = dis.readInt();
				sprite.srcY = dis.readInt();
				sprite.srcWidth = dis.readInt();
				sprite.srcHeight = dis.readInt();
				// Each record is srcX, srcY, srcWidth and srcHeight, then the rect's own id, then
				// its bitmap index.
				final int index = dis.readInt();
				sprite.bitmapIndex = dis.readInt();
				this.owner.spriteRects.append(index, sprite);
			}
			this.owner.frameGroupCount = dis.readInt();
			for (int i = 0; i < this.owner.frameGroupCount; ++i)
			{
				final FrameGroup frame = new FrameGroup(this.owner);
				final int frameIndex = dis.readInt();
				frame.partCount = dis.readInt();
				int right = 0;
				int bottom = 0;
				// frameLeft and frameTop start at 0, so minX and minY are never positive. Example:
				// a part at x offset -4 with width 10 and one at 2 with width 5 give left -4,
				// right 7 and width 11.
				int frameLeft = 0;
				int frameTop = 0;
				for (int j = 0; j < frame.partCount; ++j)
				{
					final FramePart framePart = new FramePart(this.owner);
					framePart.spriteId = dis.readInt();
					framePart.offsetX = dis.readInt();
					framePart.offsetY = dis.readInt();
					if (framePart.offsetX < frameLeft)
					{
						frameLeft = framePart.offsetX;
					}
					if (framePart.offsetY < frameTop)
					{
						frameTop = framePart.offsetY;
					}
					final SpriteRect spriteRect = this.owner.spriteRects.get(framePart.spriteId);
					if (spriteRect == null)
					{
						throw new IOException("Unknown sprite id: " + framePart.spriteId);
					}
					final int frameRight = framePart.offsetX + spriteRect.srcWidth;
					final int frameBottom = framePart.offsetY + spriteRect.srcHeight;
					if (frameRight > right)
					{
						right = frameRight;
					}
					if (frameBottom > bottom)
					{
						bottom = frameBottom;
					}
					frame.parts.add(framePart);
				}
				frame.minX = frameLeft;
				frame.minY = frameTop;
				frame.width = right - frameLeft;
				frame.height = bottom - frameTop;
				this.owner.frameGroups.put(frameIndex, frame);
			}
			this.owner.sequenceCount = dis.readInt();
			for (int i = 0; i < this.owner.sequenceCount; ++i)
			{
				final AnimationSequence sequence = new AnimationSequence(this.owner);
				final String sequenceName = dis.readUTF();
				sequence.itemCount = dis.readInt();
				int startTime = 0;
				int right = 0;
				int bottom = 0;
				int frameLeft = 0;
				int frameTop = 0;
				for (int k = 0; k < sequence.itemCount; ++k)
				{
					final SequenceItem item = new SequenceItem(this.owner);
					item.frameId = dis.readInt();
					item.duration = dis.readInt();
					// Start times accumulate, so durations 3 and 5 give start times 0 and 3 and a
					// totalDuration of 8.
					item.startTime = startTime;
					startTime += item.duration;
					final FrameGroup frame2 = this.owner.frameGroups.get(item.frameId);
					if (frame2 == null)
					{
						throw new IOException("Unknown frame id: " + item.frameId);
					}
					final int frameRight2 = frame2.minX + frame2.width;
					final int frameBottom2 = frame2.minY + frame2.height;
					// The sequence box is the union of its frames' boxes, with the same clamp of
					// the origin at 0.
					if (frame2.minX < frameLeft)
					{
						frameLeft = frame2.minX;
					}
					if (frame2.minY < frameTop)
					{
						frameTop = frame2.minY;
					}
					if (frameRight2 > right)
					{
						right = frameRight2;
					}
					if (frameBottom2 > bottom)
					{
						bottom = frameBottom2;
					}
					sequence.minX = frameLeft;
					sequence.minY = frameTop;
					sequence.width = right - frameLeft;
					sequence.height = bottom - frameTop;
					sequence.items.add(item);
				}
				sequence.totalDuration = startTime;
				// A repeated sequence name replaces the earlier one.
				this.owner.sequences.put(sequenceName, sequence);
			}
			isSuccess = true;
		}
		catch (IOException e3)
		{
			e3.printStackTrace();
		}
		finally
		{
			if (dis != null)
			{
				try
				{
					dis.close();
				}
				catch (IOException e2)
				{
					e2.printStackTrace();
				}
			}
		}
		// Sent after the stream is closed; it is also reached after an IOException, and then it
		// carries 0.
		this.owner.handler.sendEmptyMessage(isSuccess ? 1 : 0);
	}
}
