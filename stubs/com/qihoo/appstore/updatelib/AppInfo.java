// Stand-in for the update library's update verdict, read from the update server's JSON reply.
package com.qihoo.appstore.updatelib;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo implements Parcelable {
	public String packageName;
	public String downloadUrl;
	public String versionName;
	public int versionCode;
	public boolean hasUpdate;
	public boolean isPatch;
	public long size;
	public long patchSize;

	public AppInfo(JSONObject json) throws JSONException {
		hasUpdate = json.getBoolean("hasUpdate");
		packageName = json.optString("packageName", null);
		versionName = json.optString("versionName", null);
		versionCode = json.optInt("versionCode");
		downloadUrl = json.optString("downloadUrl", null);
		size = json.optLong("size");
		isPatch = json.optBoolean("isPatch");
		patchSize = json.optLong("patchSize");
	}

	AppInfo(Parcel in) {
		packageName = in.readString();
		downloadUrl = in.readString();
		versionName = in.readString();
		versionCode = in.readInt();
		hasUpdate = in.readInt() != 0;
		isPatch = in.readInt() != 0;
		size = in.readLong();
		patchSize = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(packageName);
		out.writeString(downloadUrl);
		out.writeString(versionName);
		out.writeInt(versionCode);
		out.writeInt(hasUpdate ? 1 : 0);
		out.writeInt(isPatch ? 1 : 0);
		out.writeLong(size);
		out.writeLong(patchSize);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
		@Override
		public AppInfo createFromParcel(Parcel in) {
			return new AppInfo(in);
		}

		@Override
		public AppInfo[] newArray(int size) {
			return new AppInfo[size];
		}
	};
}
