/*
 * On a worker thread, looks through the services, activities and receivers the host app declares
 * for four specific component classes. Services are checked first, then activities, then
 * receivers, and a group is scanned only while nothing has been found, so at most one component is
 * named. A match produces an error text listing all four classes, which is posted back through the
 * given handler as a toast.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

class ManifestChecker implements Runnable {
    private final AppCheck appCheck;
    private final Handler handler;

    ManifestChecker(AppCheck appCheck, Handler handler) {
        this.appCheck = appCheck;
        this.handler = handler;
    }

    @Override
    public void run() {
        // An empty string means no listed component was found; it is the only result carried past
        // the try block.
        String errorClass = "";
        try {
            // A null appContext throws here and is caught below, so no message is shown.
            PackageManager packageManager = appCheck.appContext.getPackageManager();
            if (null != packageManager) {
                // One lookup with combined flags fills the services, activities and receivers
                // arrays together; an array may be null when the app declares none of that kind.
                PackageInfo packageInfo = packageManager.getPackageInfo(appCheck.appContext.getPackageName(),
                        PackageManager.GET_SERVICES | PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS);

                if (null != packageInfo) {
                    ServiceInfo[] serviceInfos = packageInfo.services;
                    ActivityInfo[] activityInfos = packageInfo.activities;
                    ActivityInfo[] receiverInfos = packageInfo.receivers;

                    if (null != serviceInfos && serviceInfos.length > 0) {
                        for (ServiceInfo serviceInfo : serviceInfos) {
                            if (null != serviceInfo) {
                                if ("com.qihoo.gamecenter.sdk.suspend.remote.QRemoteService".equals(serviceInfo.name)) {
                                    errorClass = "检测到com.qihoo.gamecenter.sdk.suspend.remote.QRemoteService！";
                                    // break stops at the first match; if both services are
                                    // declared, whichever appears first in the array is reported.
                                    break;
                                } else if ("com.qihoo.gamecenter.sdk.suspend.local.QLocalService".equals(serviceInfo.name)) {
                                    errorClass = "检测到com.qihoo.gamecenter.sdk.suspend.local.QLocalService！";
                                    break;
                                }
                            }
                        }
                    }

                    // For example, an app declaring QLocalService and PersonalActivity reports
                    // only the service, since errorClass is already set when this check runs.
                    if (TextUtils.isEmpty(errorClass) && null != activityInfos && activityInfos.length > 0) {
                        for (ActivityInfo activityInfo : activityInfos) {
                            if (null != activityInfo) {
                                if ("com.qihoo.gamecenter.sdk.suspend.personal.PersonalActivity".equals(activityInfo.name)) {
                                    errorClass = "检测到com.qihoo.gamecenter.sdk.suspend.personal.PersonalActivity！";
                                    break;
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(errorClass) && null != receiverInfos && receiverInfos.length > 0) {
                        for (ActivityInfo receiverInfo : receiverInfos) {
                            if (null != receiverInfo) {
                                if ("com.qihoo.gamecenter.sdk.suspend.local.QBootReceiver".equals(receiverInfo.name)) {
                                    errorClass = "检测到com.qihoo.gamecenter.sdk.suspend.local.QBootReceiver！";
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a failed package lookup, is only logged; a name found before
            // the failure is still reported below.
            e.printStackTrace();
            SdkLog.error("QAppCheck", "checkManifestCfg error!", e.getLocalizedMessage());
        }

        if (!TextUtils.isEmpty(errorClass)) {
            // The listed classes are the same whichever one matched.
            final String msg = "SDK配置错误：" + errorClass +
                    "\n需要去掉Manifest中如下组件的相关配置：" +
                    "\ncom.qihoo.gamecenter.sdk.suspend.remote.QRemoteService" +
                    "\ncom.qihoo.gamecenter.sdk.suspend.local.QLocalService" +
                    "\ncom.qihoo.gamecenter.sdk.suspend.personal.PersonalActivity" +
                    "\ncom.qihoo.gamecenter.sdk.suspend.local.QBootReceiver";
            // Posted so that the toast is shown on the handler's thread rather than on this worker
            // thread.
            appCheck.postConfigError(handler, msg);

        }
    }
}
