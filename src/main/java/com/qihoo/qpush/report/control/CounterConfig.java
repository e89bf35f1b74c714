/*
 * Copies every key of a JSON object into a name-to-Long map; syncControl then writes each entry
 * with AppConfig.setCounter.
 */
package com.qihoo.qpush.report.control;

import com.qihoo.qpush.report.util.Logger;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Counter values keyed by name, read from the "t" block of the control config.
 */
public class CounterConfig {


    private HashMap counters;


    public static CounterConfig parse(JSONObject json) {
        CounterConfig counterConfig = new CounterConfig();
        counterConfig.counters = new HashMap();
        for (Iterator it = json.keys(); it.hasNext(); ) {
            String str = (String) it.next();
            try {
                // A value that getLong cannot convert, such as non-numeric text, is logged and
                // skipped, so the remaining keys still load.
                counterConfig.counters.put(str, Long.valueOf(json.getLong(str)));
            } catch (Throwable e) {
                Logger.log("Control", "", e);
            }
        }
        return counterConfig;
    }


    public HashMap getCounters() {
        return this.counters;
    }
}
