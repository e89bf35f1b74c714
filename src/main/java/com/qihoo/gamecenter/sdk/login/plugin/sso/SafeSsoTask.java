/*
 * Checks whether the hard-coded external package can serve single sign-on, then drives
 * bound-service requests that read or write its qt login token. Both request methods are gated by
 * isSupported: the package must be installed with versionCode of at least 246, and the uppercase
 * hex MD5 of one of its signing certificates' public keys must equal a fixed digest. requestGetQT
 * and requestSetQT each bind the package's account service with a connection object that does the
 * work after connecting. Replies are posted to a Handler created on the calling thread. The
 * connection field holds the binding that unbindService releases.
 */
package com.qihoo.gamecenter.sdk.login.plugin.sso;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.login.plugin.utils.Logger;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

/*
 * 360专用sso登录任务类，负责检查系统支持情况，360安全卫士安全支持情况
 * 及360安全卫士版本安全及合法性检查，获取及设置qt（360安全卫士内部登录凭证）
 * */
public class SafeSsoTask {

    /**
     * md5后把2进制翻译成16进制字符的表
     */
    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * May be null. isSupported, bindService and unbindService all check for null and then fail or
     * do nothing.
     */
    private Context context                 = null;

    /**
     * Set by the request methods and cleared by unbindService. While it is null, unbindService
     * does nothing.
     */
    private ServiceConnection connection    = null;


    /**
     * 构造函数
     * **/
    public SafeSsoTask(Context context) {
        this.context = context;
    }

    /**
     * 获取md5值，16进制大写
     */
    private static String md5Hex(byte[] pData) {
        // Returns null only if MD5 is unavailable. An MD5 digest is 16 bytes, so a normal result
        // is 32 hex characters.
        try {
            MessageDigest lMessageDigest = MessageDigest.getInstance("MD5");
            lMessageDigest.update(pData);
            byte[] lHashBytes = lMessageDigest.digest();
            return toHex(lHashBytes);
        } catch (NoSuchAlgorithmException os) {
            Logger.error("SafeSsoTask", os.toString());
            return null;
        }
    }

    /**
     * SDK是否支持，根据版本号和publickey检查/360安全卫士版本需不低于（246）/360安全卫士签名需要匹配SDK所支持的公钥
     * **/
    public static boolean isSupported(Context context) {
        // Short-circuits: the signature check runs only after the version check passes, and a null
        // context fails at once.
        return context != null && checkVersion(context) && checkPublicKey(context);
    }

    /**
     * 查找是否有符合条件的服务的公钥
     */
    private static boolean hasMatchingPublicKey(Context pContext, Intent pIntent, String pPackageName, String pPublicKey) {
        // Any throwable from the service query or the key extraction is logged and treated as no
        // match.
        try {
            PackageManager lPackageManager = pContext.getPackageManager();
            List<ResolveInfo> lResolveInfos = lPackageManager.queryIntentServices(pIntent, 0);
            String[] lKeys = getPublicKeys(lPackageManager, lResolveInfos, pPackageName);
            if (lKeys != null) {
                int i = lKeys.length - 1;
                while (i >= 0) {
                    // The comparison ignores case. A null slot, left in lKeys when a certificate
                    // fails to parse, compares as unequal.
                    if (pPublicKey.equalsIgnoreCase(lKeys[i])) {
                        Logger.debug("SafeSsoTask", "foundLegalPublicKey=" + pPublicKey);
                        return true;
                    }
                    i--;
                }
            }
        }
        catch (Throwable tr) {
            Logger.debug("SafeSsoTask", "foundLegalPublicKey error" + tr);
            tr.printStackTrace();
        }
        return false;
    }

    /**
     * 包名相同的插件的公钥
     */
    private static String[] getPublicKeys(PackageManager pPackageManager, List<ResolveInfo> pResolveInfos, String pPackageName) {
        // Stays null when no resolved service runs under a uid that includes pPackageName, or when
        // the package info cannot be read.
        String[] lKeys = null;
        String lPackageName = null;
        if (pResolveInfos != null) {
            // Walks the services from last to first. For each one it checks every package sharing
            // that service's uid, and the first case-insensitive name match ends both loops.
            for (int i = pResolveInfos.size() - 1; i >= 0; i--) {
                ResolveInfo lInfo = pResolveInfos.get(i);
                String[] lPackages = pPackageManager.getPackagesForUid(lInfo.serviceInfo.applicationInfo.uid);
                if (lPackages != null) {
                    for (int j = lPackages.length - 1; j >= 0; j--) {
                        Logger.debug("SafeSsoTask", "package" + i + "|" + j + "=" + lPackages[j]);
                        if (pPackageName.equalsIgnoreCase(lPackages[j])) {
                            lPackageName = pPackageName;
                            Logger.debug("SafeSsoTask", "包名匹配:" + pPackageName);
                            break;
                        }
                    }
                }
                if (lPackageName != null) {
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(lPackageName)) {
            try {
                PackageInfo lPackageInfo = pPackageManager.getPackageInfo(lPackageName, PackageManager.GET_SIGNATURES);
                CertificateFactory lCertFactory = CertificateFactory.getInstance("X.509");
                // One slot per signing certificate. If a certificate fails to parse, that slot and
                // all later ones stay null, and the partial array is still returned.
                lKeys = new String[lPackageInfo.signatures.length];
                for (int i = 0; i < lPackageInfo.signatures.length; i++) {
                    X509Certificate lCert = (X509Certificate) lCertFactory.generateCertificate(new ByteArrayInputStream(lPackageInfo.signatures[i].toByteArray()));
                    // The uppercase hex MD5 of the encoded public key, which is the form
                    // checkPublicKey compares against.
                    lKeys[i] = md5Hex(lCert.getPublicKey().getEncoded());
                    Logger.debug("SafeSsoTask", "get public key for " + lPackageName + " : " + lKeys[i]);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.debug("SafeSsoTask", lPackageName + "包名找不到");
            } catch (CertificateException e) {
                Logger.error("SafeSsoTask", e.toString());
            }
        }
        return lKeys;
    }

    /**
     * byte转成16进制字符串
     */
    private static String toHex(byte[] pToBytes) {
        // Each byte becomes two characters, high nibble first. Masking before the shift avoids
        // sign extension: byte -1 gives (0xFFFFFFFF & 0xf0) >>> 4 = 15, so 'F', then & 0x0f gives
        // 'F', producing "FF".
        StringBuilder sb = new StringBuilder(pToBytes.length * 2);
        for (int i = 0; i < pToBytes.length; i++) {
            sb.append(HEX_CHARS[(pToBytes[i] & 0xf0) >>> 4]);
            sb.append(HEX_CHARS[pToBytes[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * 检查360手机卫士版本
     */
    protected static boolean checkVersion(Context context) {
        if (context != null) {
            PackageManager mPackageManager = context.getPackageManager();
            if (mPackageManager != null) {
                try {
                    // Flags 0 fetch only basic info. A package that is not installed throws
                    // NameNotFoundException, and the method ends in false.
                    PackageInfo mPackageInfo = mPackageManager.getPackageInfo("com.qihoo360.mobilesafe", 0);
                    Logger.debug("SafeSsoTask", "versionCode:" + mPackageInfo.versionCode + ", versionName:" + mPackageInfo.versionName);
                    // For example, versionCode 245 fails and 246 passes. versionName is only
                    // logged.
                    if (mPackageInfo != null && mPackageInfo.versionCode >= 246) {
                        Logger.debug("SafeSsoTask", "check version ok");
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Logger.debug("SafeSsoTask", "check version failed");
            }
        }
        return false;
    }

    /**
     * 是否匹配SDK所支持的公钥
     */
    protected static boolean checkPublicKey(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.accounts.s.AccountSSOService");
            // The fixed digest is compared against every signing key of the matched package, and
            // one match is enough.
            boolean publickey = hasMatchingPublicKey(context, intent, "com.qihoo360.mobilesafe", "908464CCACB31F74A94CC2EE36418C3C");
            Logger.debug("SafeSsoTask", "publickey ok: " + publickey);
            return publickey;
        }
        return false;
    }

    /**
     * 关闭服务
     * */
    protected void unbindService() {
        Logger.debug("SafeSsoTask", "[closeServiceConnection] enter");
        // If unbinding throws, connection stays set, so a later call tries again. With a null
        // context, the field is cleared without unbinding.
        if (connection != null) {
            try {
                if (context != null) {
                    Logger.debug("SafeSsoTask", "unbindService");
                    context.unbindService(connection);
                }
                connection = null;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }


    /**
     * 绑定360安全卫士中获取qt的service
     * */
    protected boolean bindService(ServiceConnection connection) {
        boolean result = false;
        if (context != null && connection != null) {
            Intent intent = new Intent();
            intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.accounts.s.AccountSSOService");
            try {
                if (context != null) {
                    Logger.debug("SafeSsoTask", "bindService");
                    // BIND_AUTO_CREATE starts the service if it is not running. result stays false
                    // when an argument is null, when the system refuses the bind, or when binding
                    // throws.
                    result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    Logger.debug("SafeSsoTask", "bindService result = " + result);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 异步获取qt，通过回调返回
     * */
     public boolean requestGetQT(QtCallback callback) {
         boolean result = true;
         if (SafeSsoTask.isSupported(context)) {
             Logger.debug("SafeSsoTask", "[requestGetQTFromService] enter");
             // new Handler() attaches to the calling thread's Looper, so the caller needs one. The
             // service reply and the listener call are later posted back to this thread.
             Handler mCallbackHandler = new Handler();
             GetQtConnection connection = new GetQtConnection(this, callback, mCallbackHandler);
             // On success the connection is remembered, so LoginInfoRunnable can release it
             // through unbindService after parsing the reply.
             if (bindService(connection)) {
                 //绑定服务
                 this.connection = connection;
             } else {
                 if (callback != null) {
                     callback.onResult(-2, null, null);
                 }
                 result = false;
             }
         } else {
             if (callback != null) {
                 callback.onResult(-1, null, null);
             }
         }
         return result;
     }


    /**
     * 异步设置qt
     * */
     public boolean requestSetQT(String userName, String nickName, String qid, String qt) {
         boolean result = false;
         if (SafeSsoTask.isSupported(context)) {
             Logger.debug("SafeSsoTask", "[requestSetQTFromService] enter");
             Handler mCallbackHandler = new Handler();
             SetQtConnection connection = new SetQtConnection(this, userName, nickName, qid, qt, mCallbackHandler);
             // Here the connection is stored before binding, and there is no result listener. The
             // return value only tells whether the bind started, and SetQtConnection handles the
             // service side.
             this.connection = connection;
             result = bindService(connection);
         }
         return result;
     }
}
