/*
 * Places one sprite rectangle at an offset within a frame.
 */
package com.belleria.war2victory.animation;

final class FramePart
{
	final FrameAnimation owner;
	int spriteId;
	int offsetX;
	int offsetY;

	FramePart(final FrameAnimation owner)
	{
		this.owner = owner;
	}
}
