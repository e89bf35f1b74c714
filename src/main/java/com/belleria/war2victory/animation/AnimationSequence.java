/*
 * Holds one named sequence: its ordered items, their summed duration, and the bounding box that
 * covers every frame it uses.
 */
package com.belleria.war2victory.animation;

import java.util.ArrayList;

final class AnimationSequence
{
	final FrameAnimation owner;
	int itemCount;
	int width;
	int height;
	int minX;
	int minY;
	int totalDuration;
	ArrayList<SequenceItem> items;

	public AnimationSequence(final FrameAnimation animation)
	{
		this.owner = animation;
		this.items = new ArrayList<SequenceItem>();
	}
}
