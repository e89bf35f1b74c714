package com.belleria.war2victory;

public final class LoadingIds {
	public static final int actionAccepted = R.id.actionAccepted;
	public static final int buildFinished = R.id.buildFinished;
	public static final int buildingTapped = R.id.buildingTapped;
}
