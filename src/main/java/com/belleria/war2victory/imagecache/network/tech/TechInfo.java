package com.belleria.war2victory.imagecache.network.tech;

/** The research that runs now. */
public class TechInfo {
	public int level;
	public long remainingTime;
	public long totalTime;
}
