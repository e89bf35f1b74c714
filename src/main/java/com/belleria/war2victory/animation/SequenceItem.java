/*
 * One sequence step: which frame shows, from when, and for how long.
 */
package com.belleria.war2victory.animation;

final class SequenceItem
{
	final FrameAnimation owner;
	int startTime;
	int frameId;
	int duration;


	SequenceItem(final FrameAnimation owner)
	{
		this.owner = owner;
	}
}
