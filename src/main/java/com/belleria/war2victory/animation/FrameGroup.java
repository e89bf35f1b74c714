/*
 * Holds one frame as a list of placed parts, plus the bounding box those parts cover.
 */
package com.belleria.war2victory.animation;

import java.util.ArrayList;

final class FrameGroup
{
	final FrameAnimation owner;
	int partCount;
	int minX;
	int minY;
	int width;
	int height;
	ArrayList<FramePart> parts;

	public FrameGroup(final FrameAnimation animation)
	{
		this.owner = animation;
		this.parts = new ArrayList<FramePart>();
	}
}
