/*
 * Plain record of a resource id range, from startId to endId, with its name and url.
 */
package com.belleria.war2victory.imagecache.network;

public final class ResourceEntry {
	public int endId;
	public String url;
	public String name;
	public int startId;
}
