/*
 * Holds a unit's name as a plain public field.
 */
package com.belleria.war2victory.imagecache.network.unit;

public class UnitInfo {
	public String name;
}
