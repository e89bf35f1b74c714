/*
 * Holds the push stack's timeouts, retry delays, application ID and dispatch settings, with
 * defaults in milliseconds, shared through a lazily created singleton. It is Parcelable so it can
 * be sent in a Parcel. writeToParcel and CREATOR write and read the same fifteen fields in the
 * same order. An instance rebuilt from a Parcel is a separate object and does not replace the
 * singleton.
 */
package com.qihoo.pushsdk.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

public class StackConfig implements Parcelable {

    private static StackConfig instance;

    /**连接超时时间*/
    long connectingTimeOut = TimeUnit.SECONDS.toMillis(3 * 5);
    /**ping-pong超时时间，*/
    long pongTimeOut = TimeUnit.SECONDS.toMillis(3 * 5);
    /**绑定账号成功后，服务端发送bind_ack的超时时间*/
    long bindAckTimeOut = TimeUnit.SECONDS.toMillis(3 * 5);
    /**解绑账号成功后，服务端发送unbind_ack的超时时间*/
    long unBindAckTimeOut = TimeUnit.SECONDS.toMillis(3 * 5);
    /**IP列表请求时间间隔*/
    long dispatcherConfigTimeOut = TimeUnit.HOURS.toMillis(24);
    /**应用ID*/
    String appId = "";
    /**
     * Sent as the user query parameter when the dispatch URL is built; when it is empty, the
     * parameter is left out.
     */
    String dispatcherUser = "";
    /**
     * A holder's cached list is cleared once its retry count goes above this value, and a new
     * fetch is forced at each multiple of it. With 3, counts 3 and 6 force a fetch and a count of
     * 4 clears the list. It must be non-zero because it is used as a modulo divisor.
     */
    int dispatcherIPMaxRetry = 3;
    /**wifi环境心跳包保存时间*/
    long wifiRemoteCheckTimeOut = TimeUnit.MINUTES.toMillis(5);
    /**wap环境心跳包保存时间*/
    long wapRemoteCheckTimeOut = TimeUnit.MINUTES.toMillis(1);
    /**其它环境心跳包保存时间*/
    long otherRemoteCheckTimeOut = TimeUnit.MINUTES.toMillis(3);
    /**第一次重试时间*/
    long firstRetryPendingTime = TimeUnit.SECONDS.toMillis(2);
    /**第二次重试时间*/
    long secondRetryPendingTime = TimeUnit.SECONDS.toMillis(10);
    /**后续的重试时间*/
    long moreRetryPendingTime = TimeUnit.SECONDS.toMillis(15);
    /**连接失败时间间隔*/
    long dispatcherFailedNextPending = TimeUnit.SECONDS.toMillis(5);

    /**
     * Package-private, so outside code goes through getInstance while CREATOR can still build
     * separate instances.
     */
    StackConfig() {
    }

    /**
     * 生成实例
     */
    public static StackConfig getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (StackConfig.class) {
                if (instance == null) {
                    instance = new StackConfig();
                }
            }
        }
        return instance;
    }

    public void setWifiRemoteCheckTimeOut(long wifiRemoteCheckTimeOut) {
        this.wifiRemoteCheckTimeOut = wifiRemoteCheckTimeOut;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getConnectingTimeOut() {
        return this.connectingTimeOut;
    }

    public void setWapRemoteCheckTimeOut(long timeOut) {
        wapRemoteCheckTimeOut = timeOut;
    }

    public long getPongTimeOut() {
        return this.pongTimeOut;
    }

    public void setOtherRemoteCheckTimeOut(long timeOut) {
        this.otherRemoteCheckTimeOut = timeOut;
    }

    public long getBindAckTimeOut() {
        return this.bindAckTimeOut;
    }

    public long getDispatcherConfigTimeOut() {
        return this.dispatcherConfigTimeOut;
    }

    public String getAppId() {
        return this.appId;
    }

    public int getDispatcherIPMaxRetry() {
        return this.dispatcherIPMaxRetry;
    }

    public long getWifiRemoteCheckTimeOut() {
        return this.wifiRemoteCheckTimeOut;
    }

    public long getWapRemoteCheckTimeOut() {
        return this.wapRemoteCheckTimeOut;
    }

    public long getOtherRemoteCheckTimeOut() {
        return this.otherRemoteCheckTimeOut;
    }

    public String getDispatcherUser() {
        return dispatcherUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        content.append("connectingTimeOut:" + connectingTimeOut + "\n");
        content.append("pongTimeOut:" + pongTimeOut + "\n");
        content.append("bindAckTimeOut:" + bindAckTimeOut + "\n");
        content.append("unBindAckTimeOut:" + unBindAckTimeOut + "\n");
        content.append("dispatcherConfigTimeOut:" + dispatcherConfigTimeOut + "\n");
        content.append("appId:" + appId + "\n");
        content.append("dispatcherUser:" + dispatcherUser + "\n");
        content.append("dispatcherIPMaxRetry:" + dispatcherIPMaxRetry + "\n");
        content.append("wifiRemoteCheckTimeOut:" + wifiRemoteCheckTimeOut + "\n");
        content.append("wapRemoteCheckTimeOut:" + wapRemoteCheckTimeOut + "\n");
        content.append("otherRemoteCheckTimeOut:" + otherRemoteCheckTimeOut + "\n");
        content.append("firstRetryPendingTime:" + firstRetryPendingTime + "\n");
        content.append("secondRetryPendingTime:" + secondRetryPendingTime + "\n");
        content.append("moreRetryPendingTime:" + moreRetryPendingTime + "\n");
        content.append("mDispatcherFailedNextPending:" + dispatcherFailedNextPending + "\n");

        return "\n[====== Push StackConfig print begin ======]\n" + content
                + "[====== Push StackConfig print end ======]\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int arg1) {
        // This order is the Parcel layout, and createFromParcel reads the same sequence. Adding,
        // removing or reordering a field must change both, or every later value shifts.
        parcel.writeLong(connectingTimeOut);
        parcel.writeLong(pongTimeOut);
        parcel.writeLong(bindAckTimeOut);
        parcel.writeLong(unBindAckTimeOut);
        parcel.writeLong(dispatcherConfigTimeOut);

        parcel.writeString(appId);
        parcel.writeString(dispatcherUser);
        parcel.writeInt(dispatcherIPMaxRetry);

        parcel.writeLong(wifiRemoteCheckTimeOut);
        parcel.writeLong(wapRemoteCheckTimeOut);
        parcel.writeLong(otherRemoteCheckTimeOut);

        parcel.writeLong(firstRetryPendingTime);
        parcel.writeLong(secondRetryPendingTime);
        parcel.writeLong(moreRetryPendingTime);
        parcel.writeLong(dispatcherFailedNextPending);
    }

    public static final Parcelable.Creator CREATOR =
            new Parcelable.Creator() {
                @Override
                public StackConfig createFromParcel(Parcel source) {
                    // Starts from a fresh object whose defaults are overwritten field by field;
                    // the result is not stored as the singleton.
                    StackConfig config = new StackConfig();
                    config.connectingTimeOut = source.readLong();
                    config.pongTimeOut = source.readLong();
                    config.bindAckTimeOut = source.readLong();
                    config.unBindAckTimeOut = source.readLong();
                    config.dispatcherConfigTimeOut = source.readLong();

                    config.appId = source.readString();
                    config.dispatcherUser = source.readString();
                    config.dispatcherIPMaxRetry = source.readInt();

                    config.wifiRemoteCheckTimeOut = source.readLong();
                    config.wapRemoteCheckTimeOut = source.readLong();
                    config.otherRemoteCheckTimeOut = source.readLong();

                    config.firstRetryPendingTime = source.readLong();
                    config.secondRetryPendingTime = source.readLong();
                    config.moreRetryPendingTime = source.readLong();
                    config.dispatcherFailedNextPending = source.readLong();

                    return config;
                }

                @Override
                public StackConfig[] newArray(int size) {
                    return new StackConfig[size];
                }
            };
}
