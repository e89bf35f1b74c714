package com.belleria.war2victory.activity.touch;

/** A pinch step: the factor by which the fingers' span changed. */
public final class TouchEvent {
	private final float scale;

	TouchEvent(float scale) {
		this.scale = scale;
	}

	/**
	 * Above 1 the fingers spread, below 1 they closed in.
	 */
	public float getScale() {
		return scale;
	}
}
