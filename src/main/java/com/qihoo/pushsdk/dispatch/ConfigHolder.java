/*
 * Holds one network's list of push addresses with the time it was last refreshed and a retry
 * counter. DispatchConfigLoader fills it from a server reply and picks addresses from it.
 * isExpired checks the list's age against StackConfig's dispatcherConfigTimeOut and empties the
 * list once it is too old.
 */
package com.qihoo.pushsdk.dispatch;

import android.os.SystemClock;

import com.qihoo.pushsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送配置列表保存器
 */
public class ConfigHolder {
    private static final String TAG = ConfigHolder.class.getSimpleName();
    private int retryCount = 0;
    /**
     * Measured with SystemClock.elapsedRealtime; while it is still 0, the age counts from device
     * boot.
     */
    private long lastUpdateTime = 0L;
    public List configs;

    public ConfigHolder() {
        configs = new ArrayList();
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public void setLastUpdateTime(long updateTime) {
        lastUpdateTime = updateTime;
    }

    public synchronized void setConfigs(List configs) {
        this.configs = configs;
    }

    public synchronized boolean isEmpty() {
        return configs == null || configs.isEmpty();
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 最近更新的时间是否超过IP列表有效期，过期时清空列表
     * @return      true:已过期, false:未过期
     */
    public boolean isExpired() {
        long duration = SystemClock.elapsedRealtime() - lastUpdateTime;
        if (duration > StackConfig.getInstance().getDispatcherConfigTimeOut()) {
            LogUtils.d(TAG, "isExpires is true,and clear the pushConfig list");
            // The list is cleared in place, so any code holding the same configs reference sees it
            // emptied.
            configs.clear();
            return true;
        }
        return false;
    }
}
