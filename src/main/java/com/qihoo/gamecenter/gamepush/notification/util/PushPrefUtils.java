/*
 * Keeps two things in SharedPreferences: which push ids were shown today, and when a push was last
 * shown. These back duplicate filtering and a 24-hour gap between pushes. The shown ids are one
 * string of "#id,timestamp#" entries. getValidRecords drops that whole string once any entry is
 * older than local midnight, so the id list resets each day. isPushShown and recordShown both read
 * through that filter, and recordShown writes the filtered list back with the new entry appended.
 * The last-shown time is a separate long, written by updateLastShownTime and read by isDayElapsed.
 */
package com.qihoo.gamecenter.gamepush.notification.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.util.Calendar;

public class PushPrefUtils {

    private static final String SP_NAME = "qihoo_push_plugin_sdk_push_rp_sp";
    private static final String SHOWED_RECORD = "qihoo_push_plugin_sdk_showed_record";
    private static final String SHOWED_LAST_TIME = "qihoo_push_plugin_sdk_showed_last_time";
    /**
     * Returns local midnight of the current day. Calendar.set with six fields leaves MILLISECOND
     * at its current value, so the result can be up to 999 ms past midnight.
     */
    private static long todayStart() {
        Calendar lCalendar = Calendar.getInstance();

        lCalendar.set(lCalendar.get(Calendar.YEAR), lCalendar.get(Calendar.MONTH), lCalendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0);

        return lCalendar.getTimeInMillis();
    }

    /**
     * 记录已显示的push,用于过滤后续重复的push
     *
     * @param aContext Context
     * @param aPushid 当前收到的消息号
     */
    public static void recordShown(Context aContext, String aPushid) {

        if (aContext != null) {

            // Starts from the filtered records, so entries from earlier days are dropped on every
            // write. Example: empty records become "#", and adding id 42 at time T gives "#42,T#".
            String records = getValidRecords(aContext);
            if (TextUtils.isEmpty(records)) {

                records = "#";
            }

            // An empty id appends nothing and just stores the filtered list, or the lone "#".
            if (!TextUtils.isEmpty(aPushid)) {

                records = records + aPushid + "," + System.currentTimeMillis() + "#";
            }

            SharedPreferences sp = aContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // commit writes synchronously; its boolean result is ignored.
            edit.putString(SHOWED_RECORD, records).commit();
        }
    }


    /**
     * 时间限制已经过了,则显示.
     * @param aContext
     * @return true, 时间已过了，则显示，
     */
    public static boolean isDayElapsed(Context  aContext){

        boolean  isElapsed = false;

        // With no saved time the value reads as 0, so diff is the whole current epoch time and the
        // first push counts as elapsed. A null context also reads as 0.
        long  lastTs = getLastShownTime(aContext);
        if(lastTs>=0){

            long curTs = System.currentTimeMillis();
            long  diff = curTs - lastTs;
            Logger.d(PushPrefUtils.class.getSimpleName()," last_ts:",lastTs,", cur_ts:",curTs,", diff:",diff);
            // 24*60*60*1000 = 86,400,000 ms, a full day measured from the last show, not from
            // midnight.
            if(diff>=24*60*60*1000){
                isElapsed = true;
                return  true;
            }else{
                isElapsed = false;
            }
        }
        return isElapsed;
    }

    public static void updateLastShownTime(Context aContext){

        if(aContext == null){

            Logger.d(PushPrefUtils.class.getSimpleName()," context is empty,so return. ");
            return;
        }

        saveLastShownTime(aContext);
    }

    /**
     * 当前收到的消息是否已经显示过了,已显示后,用于过滤后续重复的push
     *
     * @param aContext Context
     * @param aPushid 当前收到的消息号
     * @return 已显示过了-true  未显示过-false
     */
    public static boolean isPushShown(Context aContext, String aPushid) {

        boolean isShowed = true;
        if (aContext == null || TextUtils.isEmpty(aPushid)) {
            Logger.d(PushPrefUtils.class.getSimpleName(), "params is empty.so return at checkIsPushShowed().");
            return  false;
        }

        String records = getValidRecords(aContext);
        Logger.d(PushPrefUtils.class.getSimpleName(), "pushid:", aPushid);
        Logger.d(PushPrefUtils.class.getSimpleName(), "content:",records);

        // With no records, recordShown(aContext, "") seeds the preference with "#", and the push
        // counts as not yet shown.
        if(!TextUtils.isEmpty(records)){

            // The leading '#' and trailing ',' pin the whole id, e.g. id "12" does not match the
            // record "#123,T#".
            int index = records.indexOf("#"+aPushid +",");
            if (index != -1) {
                isShowed = true;
            }else{
                isShowed = false;
            }
        }else{

            //records is empty, then write an empty record to sp
            recordShown(aContext,"");
            isShowed = false;
        }

        return isShowed;
    }

    private static String getShownRecords(Context aContext) {
        if (aContext == null) {
            return "";
        }
        SharedPreferences sp1 = aContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp1.getString(SHOWED_RECORD, "");
    }

    private static long getLastShownTime(Context aContext){

        if(aContext==null){

            return  0;
        }


        SharedPreferences  sp =  aContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return  sp.getLong(SHOWED_LAST_TIME, 0);
    }

    private static  void  saveLastShownTime(Context aContext){

        if(aContext!=null){

            SharedPreferences  sp =  aContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong(SHOWED_LAST_TIME, System.currentTimeMillis()).commit();
        }
    }

    /**
     * Returns the stored string unchanged, or "" if any entry with a non-empty id has a timestamp
     * before todayStart. Pieces without a comma or with an empty id are skipped, such as the empty
     * first piece that split produces. A non-numeric timestamp makes Long.parseLong throw
     * NumberFormatException out to the caller.
     */
    private static String getValidRecords(Context aContext) {

        String records = getShownRecords(aContext);
        if(!TextUtils.isEmpty(records)){

            String[] rArray = records.split("#");
            Logger.d(PushPrefUtils.class.getSimpleName(), "records:",records);
            for (int i = 0; i < rArray.length; i++) {

                int posSeperator = rArray[i].indexOf(",");
                Logger.d(PushPrefUtils.class.getSimpleName(), "records[",i,"]:",rArray[i]);
                if(posSeperator ==-1){

                    continue;
                }
                String pid = rArray[i].substring(0, posSeperator);
                if(TextUtils.isEmpty(pid)){

                    Logger.d(PushPrefUtils.class.getSimpleName(), "pushid:",pid,"  is null or empty,so continue.");
                    continue;
                }
                String ts = rArray[i].substring(posSeperator+1);
                long delta =Long.parseLong(ts);
                delta = delta -todayStart() ;
                Logger.d(PushPrefUtils.class.getSimpleName(), "delta = ",delta);
                // One stale entry discards every entry, including today's; the empty result is not
                // saved here but by the next recordShown.
                if(delta<0){

                    records = "";
                    return  records;
                }
            }
        }

        return  records;
    }

}
