/*
 * Two device checks: whether this app may post notifications, and whether a given package is
 * installed. Each reports false when its check fails with the exceptions it handles, instead of
 * passing them on.
 */
package com.qihoo.gamecenter.gamepush.notification.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {

    private static final String LOG_TAG = "NotiUtils";
    /**
     * 判断一个app的通知开关是否被关闭了
     * @return true:打开，false:关闭
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context aContext) {
        boolean canReturn = false;
        // Below API 19 no AppOpsManager check is made, and notifications count as enabled.
        if(Build.VERSION.SDK_INT  <19 ){//4.4
            canReturn  =  true;
            return   canReturn ;
        }

        try {
            AppOpsManager appOps = (AppOpsManager) aContext.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = aContext.getApplicationInfo();
            String pkg = aContext.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by name through reflection.
            // Any lookup or invocation failure, including a null context, lands in the catch
            // blocks and the method returns false.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is static, so the object passed to get is ignored.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; other modes such as MODE_IGNORED give false.
            return ((Integer)checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {

            Logger.e(LOG_TAG, e);
        } catch (NoSuchMethodException e) {

            Logger.e(LOG_TAG, e);
        } catch (NoSuchFieldException e) {
            Logger.e(LOG_TAG, e);
        } catch (InvocationTargetException e) {
            Logger.e(LOG_TAG, e);

        } catch (IllegalAccessException e) {
            Logger.e(LOG_TAG, e);

        } catch (Throwable e) {
            Logger.e(LOG_TAG, e);

        }
        return false;
    }


    /**
     * True only when PackageManager returns info for the name. A null context, an empty name or an
     * unknown package (NameNotFoundException) gives false.
     */
    public static boolean isPackageInstalled(Context aContext, String aPkgName){

        if(aContext==null || TextUtils.isEmpty(aPkgName)){

            return false;
        }
        try {
            PackageManager pm = aContext.getPackageManager();
            if (pm != null) {
                PackageInfo pkgInfo = pm.getPackageInfo(aPkgName, 0);
                if (pkgInfo != null) {

                    return true;
                }
            }
        }catch (PackageManager.NameNotFoundException ignored) {

        }

        return false;
    }

}
