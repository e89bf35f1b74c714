/*
 * All three constants hold the same raw sound id, R.raw.select.
 */
package com.belleria.war2victory;

public final class LoadingIds {
	public static final int actionAccepted = R.raw.select;
	public static final int buildFinished = R.raw.select;
	public static final int buildingTapped = R.raw.select;
}
