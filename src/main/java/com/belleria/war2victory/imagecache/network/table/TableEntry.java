/*
 * Holds one text description as a plain public field.
 */
package com.belleria.war2victory.imagecache.network.table;

public class TableEntry {
	public String description;
}
