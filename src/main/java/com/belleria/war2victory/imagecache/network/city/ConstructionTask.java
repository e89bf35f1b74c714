package com.belleria.war2victory.imagecache.network.city;

/** One task of the construction task list (8005). */
public class ConstructionTask {
	public long id;
	public int kind;
	public int remaining;
}
