/*
 * A source rectangle cut from the bitmap stored under bitmapIndex.
 */
package com.belleria.war2victory.animation;

final class SpriteRect
{
	final FrameAnimation owner;
	int srcX;
	int srcY;
	int srcWidth;
	int srcHeight;
	int bitmapIndex;

	SpriteRect(final FrameAnimation owner)
	{
		this.owner = owner;
	}
}
