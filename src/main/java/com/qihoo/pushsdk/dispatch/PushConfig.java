/*
 * Describes one push server address: host, port, network type, Wi-Fi name and a heartbeat timeout.
 * The timeout is never set from outside. setNetworkType derives it from the network type by
 * reading the matching value from the StackConfig singleton.
 */
package com.qihoo.pushsdk.dispatch;

import android.text.TextUtils;

/**
 * 推送连接配置
 */
public class PushConfig {

    /**WIFI、WAP、OTHER*/
    private String networkType;
    /**IP地址*/
    private String serverIp;
    /**端口*/
    private int serverPort;
    /**心跳包超时时间*/
    private long heartBeatTimeout;
    /**wifi名*/
    private String ssid;

    /**
     * 设置心跳超时时间
     */
    private void setHeartBeatTimeout(long timeout) {
        heartBeatTimeout = timeout;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerPort(int port) {
        serverPort = port;
    }

    public void setServerIp(String address) {
        serverIp = address;
    }

    public int getServerPort() {
        return serverPort;
    }

    /**
     * 设置网络类型
     */
    public void setNetworkType(String netType) {
        // A null or empty type leaves both the type and the timeout unchanged. With StackConfig
        // defaults, wifi gives 300000 ms, and a type matching neither test gets the fallback value
        // of 180000 ms.
        if (!TextUtils.isEmpty(netType)) {
            networkType = netType;
            if (netType.equals("wifi")) {
                setHeartBeatTimeout(StackConfig.getInstance().getWifiRemoteCheckTimeOut());
            } else if (netType.equals("")) {
                setHeartBeatTimeout(StackConfig.getInstance().getWapRemoteCheckTimeOut());
            } else {
                setHeartBeatTimeout(StackConfig.getInstance().getOtherRemoteCheckTimeOut());
            }
        }
    }

    public long getHeartBeatTimeout() {
        return heartBeatTimeout;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        // The SSID is left out of the description.
        String desc = String.format("networkType:%s,serverIp:%s,serverPort:%d," +
                "HeartBeatTimeOut:%d", networkType, serverIp, serverPort,
                heartBeatTimeout);
        return "[PushConfig " + desc + "]";
    }
}
