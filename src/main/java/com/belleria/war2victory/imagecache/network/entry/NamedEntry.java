/*
 * Holder of a single name string, which stays null until something assigns it.
 */
package com.belleria.war2victory.imagecache.network.entry;

public class NamedEntry {
	public String name;
}
