/*
 * Reads build properties once at class load and lazily caches device identifiers in static fields.
 * Each identifier is computed on its first call and served from the cache afterwards.
 * getDeviceInfoHash concatenates the telephony device id, serial number and Android id and hashes
 * the result once.
 */
package com.qihoo.gamecenter.sdk.suspend.log.device;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.qihoo.gamecenter.sdk.common.util.StringUtils;

import java.lang.reflect.Method;

@SuppressLint("DefaultLocale")
public class DeviceInfo {

    public final static int sdkInt;
    private static String androidId;
    private static String deviceId;
    private static String deviceInfoHash;
    private static String hashedDeviceId;
    private static String serialNumber;
    public static final String model;
    private static final String product;
    private static final String manufacturer;
    private static final String display;

    static {
        sdkInt = Build.VERSION.SDK_INT;
        // Lower-casing uses the default locale, which the SuppressLint annotation on the class
        // allows.
        product = Build.PRODUCT.toLowerCase();
        model = Build.MODEL.toLowerCase();
        manufacturer = Build.MANUFACTURER.toLowerCase();
        display = Build.DISPLAY.toLowerCase();
    }

    public static String getSerialNumber() {
        if (serialNumber == null) {
            try {
                // SystemProperties is not part of the public SDK, so it is reached by reflection;
                // its static get ignores the receiver passed to invoke.
                Class<?> psClass = Class.forName("android.os.SystemProperties");
                Method getMethod = psClass.getMethod("get", String.class);
                String ret = (String) getMethod.invoke(psClass, "ro.serialno");
                serialNumber = ret;
            } catch (Exception e) {
                // Any failure caches an empty string, so reflection is not retried on later calls.
                serialNumber = "";
            }
        }
        return serialNumber;
    }

    public static String getAndroidId(ContentResolver cr) {
        if (androidId == null) {
            // The first non-null result is kept even if a later call passes a different resolver;
            // a null result is not cached and is queried again.
            androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public static String getDeviceInfoHash(Context context) {
        if (deviceInfoHash == null) {
            // A null part becomes the text "null" in this concatenation before hashing; context
            // must be non-null here.
            String pre = getDeviceId2(context) + getSerialNumber()
                    + getAndroidId(context.getContentResolver());
            deviceInfoHash = StringUtils.hash(pre);
        }
        return deviceInfoHash;
    }

    public static String getDeviceId2(Context context) {
        if (deviceId == null) {
            TelephonyManager tm;
            try {
                tm = (TelephonyManager) context
                        .getSystemService(context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                // A failure such as a SecurityException caches an empty string, while a null from
                // getDeviceId is read again on the next call.
                deviceId = "";
            }
        }
        return deviceId;
    }

    public static String getDeviceIdHash(Context context) {
        // With a null context this returns the cached hash, or null if none was computed yet.
        if (hashedDeviceId == null && context != null) {
            String deviceId = getDeviceId2(context);
            hashedDeviceId = StringUtils.hash(deviceId);
        }
        return hashedDeviceId;
    }
}
