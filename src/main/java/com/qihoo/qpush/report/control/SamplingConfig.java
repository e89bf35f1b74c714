/*
 * Holds three numbers from the "s" object. syncControl stores samplingMode as the sampling rate
 * for "activity" and the two event rates under the names Mode.A and Mode.B.
 */
package com.qihoo.qpush.report.control;

import com.qihoo.qpush.report.util.JsonUtil;

import org.json.JSONObject;

/**
 * Sampling values read from the "s" block of the control config.
 */
public class SamplingConfig {


    private long samplingMode;


    private long eventRateA;


    private long eventRateB;


    public static SamplingConfig parse(JSONObject json) {
        SamplingConfig samplingConfig = new SamplingConfig();
        // A missing "a" gives 0. A missing "ea" or "eb" gives 100.
        samplingConfig.setSamplingMode(JsonUtil.getLong(json, "a", 0L).longValue());
        samplingConfig.setEventRateA(JsonUtil.getLong(json, "ea", 100L).longValue());
        samplingConfig.setEventRateB(JsonUtil.getLong(json, "eb", 100L).longValue());
        return samplingConfig;
    }


    public long getSamplingMode() {
        return this.samplingMode;
    }


    public void setSamplingMode(long samplingMode) {
        this.samplingMode = samplingMode;
    }


    public long getEventRateA() {
        return this.eventRateA;
    }


    public void setEventRateA(long eventRateA) {
        this.eventRateA = eventRateA;
    }


    public long getEventRateB() {
        return this.eventRateB;
    }


    public void setEventRateB(long eventRateB) {
        this.eventRateB = eventRateB;
    }
}
