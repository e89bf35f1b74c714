// Stand-in for the update library's download order: what to fetch, where to put it, and what to do after.
package com.qihoo.appstore.updatelib;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DownloadInfo implements Parcelable {
	public AppInfo appInfo;
	public String url;
	public String filePath;
	public CharSequence title;
	public boolean showNotification;
	public boolean autoInstall;
	public boolean installAndLaunch;

	public DownloadInfo() {
	}

	DownloadInfo(Parcel in) {
		appInfo = in.readParcelable(AppInfo.class.getClassLoader());
		url = in.readString();
		filePath = in.readString();
		title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
		showNotification = in.readInt() != 0;
		autoInstall = in.readInt() != 0;
		installAndLaunch = in.readInt() != 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(appInfo, flags);
		out.writeString(url);
		out.writeString(filePath);
		TextUtils.writeToParcel(title, out, flags);
		out.writeInt(showNotification ? 1 : 0);
		out.writeInt(autoInstall ? 1 : 0);
		out.writeInt(installAndLaunch ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
		@Override
		public DownloadInfo createFromParcel(Parcel in) {
			return new DownloadInfo(in);
		}

		@Override
		public DownloadInfo[] newArray(int size) {
			return new DownloadInfo[size];
		}
	};
}
