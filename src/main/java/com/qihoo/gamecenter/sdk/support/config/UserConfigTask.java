/*
 * Builds and parses a signed user-config request. buildRequestParams takes the user id from the
 * first argument and gathers the stored cookies, the app key, a timestamp and two encrypted device
 * blobs (from buildQuickInfo and buildUserInfo). It signs them with the app secret, then replaces
 * them with an encrypted "k" and "d" pair. The response goes through parseResponse to parseConfig,
 * which turns the nested "module_config.switch" object into a ConfigResult. Its defaults stand
 * wherever the server reports an error or leaves a section out.
 */
package com.qihoo.gamecenter.sdk.support.config;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.common.crypto.CipherHelper;
import com.qihoo.gamecenter.sdk.common.http.RequestTask;
import com.qihoo.gamecenter.sdk.common.util.CryptoUtils;
import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.StringUtils;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request task for one user's config; the user id comes from the first string argument handed to
 * createParams.
 */
public class UserConfigTask extends RequestTask {

    public UserConfigTask(Context context, Callback callback) {
        super(context, callback, true);
    }

    /**
     * Plain holder for the parsed config. Apart from errorCode and responseJson, every field
     * starts at the same default that parseConfig uses, so a result built from an error response
     * matches a fresh instance.
     */
    public static class ConfigResult {
        /**
         * -1 marks that no server code was read; parseConfig stores the response's error_code
         * here, and only 0 means the switches were parsed.
         */
        private int errorCode = -1;
        private String responseJson = "";
        private boolean showMessage = true;
        /**
         * Message intervals are in milliseconds: 10 * 60000 = 600000 ms is ten minutes, and the
         * maximum default works out to fifteen minutes.
         */
        private int messageMinInterval = 10 * 60000;
        private int messageMaxInterval = 15 * 60000;
        private boolean showMemoryClear = true;
        private boolean showCustomerService = true;
        private boolean showBbs = true;
        private String bbsUrl = "";
        private boolean limitSwitch = false;
        /**
         * Used when the response omits credit_verify_amount or reports a nonzero error_code.
         */
        private int creditVerifyAmount = 20000;
        /**
         * Raw integer from the server's "hasmobilepwd" value; it is 0 when that value is absent.
         */
        private int hasMobilePwd = 0;
        //是否有Q币密码 ，0:否 1:是
        private int hasQcoinPwd = 0;

        public String getResponseJson() {
            return responseJson;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setResponseJson(String responseJson) {
            this.responseJson = responseJson;
        }

        public void setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setMessageMinInterval(int messageMinInterval) {
            this.messageMinInterval = messageMinInterval;
        }

        public void setBbsUrl(String bbsUrl) {
            this.bbsUrl = bbsUrl;
        }

        public void setShowMemoryClear(boolean showMemoryClear) {
            this.showMemoryClear = showMemoryClear;
        }

        public boolean isShowMessage() {
            return showMessage;

        }

        public int getMessageMinInterval() {
            return messageMinInterval;
        }

        public void setShowCustomerService(boolean showCustomerService) {
            this.showCustomerService = showCustomerService;
        }

        public void setMessageMaxInterval(int messageMaxInterval) {
            this.messageMaxInterval = messageMaxInterval;
        }

        public int getMessageMaxInterval() {
            return messageMaxInterval;
        }

        public void setShowBbs(boolean showBbs) {
            this.showBbs = showBbs;
        }

        public void setHasMobilePwd(int hasMobilePwd) {
            this.hasMobilePwd = hasMobilePwd;
        }

        public boolean isShowMemoryClear() {
            return showMemoryClear;
        }

        public void setLimitSwitch(boolean limitSwitch) {
            this.limitSwitch = limitSwitch;
        }

        public void setCreditVerifyAmount(int creditVerifyAmount) {
            this.creditVerifyAmount = creditVerifyAmount;
        }

        public boolean isShowCustomerService() {
            return showCustomerService;
        }

        public void setHasQcoinPwd(int hasQcoinPwd) {
            this.hasQcoinPwd = hasQcoinPwd;
        }

        public boolean isShowBbs() {
            return showBbs;
        }

        public boolean isLimitSwitch() {
            return limitSwitch;
        }

        public int getHasMobilePwd() {
            return hasMobilePwd;
        }

        public int getCreditVerifyAmount() {
            return creditVerifyAmount;
        }

        public int getHasQcoinPwd() {
            return hasQcoinPwd;
        }
    }

    @Override
    protected String getUrl() {
        return "https://mpay.mgame.360.cn/mobile/user_config_v3";
    }

    @Override
    protected boolean shouldSign() {
        // Always true, so buildRequestParams always swaps the plain parameters for the encrypted
        // "k"/"d" pair.
        return true;
    }

    @Override
    protected Map createParams(Context context, String... arg) {
        return buildRequestParams(context, arg);
    }

    /**
     * Puts IMSI, MAC, phone number and position into a JSON object, adding each key only when its
     * value is non-empty, and returns the object's text encrypted by CipherHelper. With no data,
     * the encrypted text is "{}". A JSONException is logged, and whatever was already added is
     * still encrypted and returned.
     */
    public static String buildUserInfo(Context context) {
        JSONObject jsonData = new JSONObject();

        String imsi = DeviceInfo.getImsi(context);
        String mac = DeviceInfo.getMacAddress(context);
        String mobileNum = DeviceInfo.getMobileNumber(context);
        Location loc = new Location("");
        String la = null;
        String lo = null;
        String t = null;
        if (!TextUtils.isEmpty(loc.getProvider())) {
            SdkLog.debug("MGUserConfigTask", "loc=", loc.toString());
            la = String.valueOf(loc.getLatitude());
            lo = String.valueOf(loc.getLongitude());
            t = String.valueOf(loc.getTime());
        }
        try {
            // Position is joined as latitude|longitude|time and cut to at most 64 characters; for
            // example, a 70-character join loses its last six.
            if (!TextUtils.isEmpty(la) && !TextUtils.isEmpty(lo)){
                String position = la+"|"+lo+"|"+t;
                if (position.length()>64){
                    position = position.substring(0,64);
                }
                jsonData.put("position",position);
            }
            if (!TextUtils.isEmpty(imsi))
                jsonData.put("imsi", imsi);
            if (!TextUtils.isEmpty(mac))
                jsonData.put("mac", mac);
            if (!TextUtils.isEmpty(mobileNum))
                jsonData.put("mobile_num", mobileNum);
        } catch (JSONException e) {
            SdkLog.error("MGUserConfigTask", e.toString());
        }
        String jsonStr = jsonData.toString();
        return CipherHelper.getInstance().encrypt(jsonStr);
    }

    /**
     * Builds the same kind of blob for the device id and the "m2" value. The device id goes
     * through StringUtils.digest first, so the raw id is not put in the JSON, and empty values are
     * left out.
     */
    private static String buildQuickInfo(Context context) {
        JSONObject jsonObj = new JSONObject();

        String did = DeviceInfo.getDeviceId(context);
        did = StringUtils.digest(did);
        SdkLog.debug("MGUserConfigTask","did=",did);
        String m2 = DeviceInfo.getM2(context);
        SdkLog.debug("MGUserConfigTask","m2=",m2);
        try {
            if (!TextUtils.isEmpty(did))
                jsonObj.put("did", did);
            if (!TextUtils.isEmpty(m2))
                jsonObj.put("m2", m2);
        } catch (JSONException e) {
            SdkLog.warn("MGUserConfigTask", e.toString());
        }

        String quickInfo = jsonObj.toString();
        SdkLog.debug("MGUserConfigTask","quickInfo=",quickInfo);
        return CipherHelper.getInstance().encrypt(quickInfo);
    }

    /**
     * Returns null when the first argument (the user id) is empty or CookieStore yields no cookie
     * array; otherwise returns the signed and encrypted "k"/"d" map.
     */
    private Map buildRequestParams(Context context, String... arg) {
        String s = getArgument(0, arg);
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // TreeMap keeps the parameters sorted by key while they are collected and signed.
        Map params = new TreeMap();
        String[] cookieTmp = CookieStore.getCookies();
        if (cookieTmp == null) {
            return null;
        }
        // The cookie array needs at least two entries. Each non-empty cookie loses its first two
        // characters, so it must be at least two characters long or substring(2) throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(cookieTmp[0])) {
            params.put("qcookie", cookieTmp[0].substring(2));
        }
        if (!TextUtils.isEmpty(cookieTmp[1])) {
            params.put("tcookie", cookieTmp[1].substring(2));
        }
        params.put("user_id", s);
        params.put("app_key", DeviceInfo.getAppKey(context));
        params.put("t", String.valueOf(System.currentTimeMillis()));

        String quickInfo = buildQuickInfo(context);
        SdkLog.debug("MGUserConfigTask","quickInfo=",quickInfo);
        // Each encrypted blob is sent only if the encryption returned a non-empty string.
        if (!TextUtils.isEmpty(quickInfo)) {
            params.put("quick_info", quickInfo);
        }

        String riskControl = buildUserInfo(context);
        SdkLog.debug("MGUserConfigTask","riskControl=",riskControl);
        if (!TextUtils.isEmpty(riskControl)) {
            params.put("risk_control", riskControl);
        }

        // The signed string built from the sorted params and the app secret is what gets encrypted
        // into "d" below.
        String key = DeviceInfo.getAppSecret(context);
        String sign = DeviceInfo.signParams(params, key);
        if (shouldSign()) {
            // encrypt the signed query with a random key, which is sent encrypted as "k"
            signKey = DeviceInfo.generateRandomKey();
            String d = CryptoUtils.encrypt(sign, signKey);
            String k = CipherHelper.getInstance().encrypt(signKey);
            // The fresh map drops every plain parameter, so only "k" and "d" are returned.
            params = new TreeMap();
            params.put("k", k);
            params.put("d", d);
            SdkLog.debug("MGUserConfigTask", getUrl(), "?k=", k, "&d=", d);
        }
        return params;
    }

    @Override
    protected String buildExtraParams(Context context, String... arg) {
        return null;
    }

    @Override
    protected Object parseResponse(JSONObject response) {
        return parseConfig(response);
    }

    /**
     * Returns null for a null response; otherwise it always returns a ConfigResult carrying
     * error_code and the full response text. Switches are read only when error_code is 0, and a
     * missing error_code counts as -1. A missing module_config, switch or section object leaves
     * that section's defaults in place.
     */
    protected ConfigResult parseConfig(JSONObject response) {
        ConfigResult configResult = null;
        if (response != null) {
            boolean showMessage = true;
            int messageMinInterval = 10 * 60000;
            int messageMaxInterval = 15 * 60000;
            boolean showMemoryClear = true;
            boolean showCustomerService = true;
            boolean showBbs = true;
            String bbsUrl = "";
            boolean limitSwitch = false;
            int creditVerifyAmount = 20000;
            int hasMobilePwd = 0;
            int hasQcoinPwd = 0;

            int error_code = response.optInt("error_code", -1);
            if (error_code == 0) {
                creditVerifyAmount = response.optInt("credit_verify_amount", 20000);
                SdkLog.debug("MGUserConfigTask", "credit_verify_amount:" + creditVerifyAmount);
                //解析返回的config
                JSONObject moduleConfig = response.optJSONObject("module_config");
                if (moduleConfig != null) {
                    JSONObject switchConfig = moduleConfig.optJSONObject("switch");
                    if (switchConfig != null) {
                        //消息通知解析
                        JSONObject messageConfig = switchConfig.optJSONObject("message");
                        if (messageConfig != null) {
                            // Once a "message" object exists, keys missing inside it read as 0: an
                            // absent is_on turns messages off and the intervals become 0. Seconds
                            // become milliseconds, for example min_interval 600 gives 600000, the
                            // ten-minute default.
                            showMessage = messageConfig.optInt("is_on") == 1;
                            messageMinInterval = messageConfig.optInt("min_interval") * 1000;
                            messageMaxInterval = messageConfig.optInt("max_interval") * 1000;
                        }

                        //内存清理
                        JSONObject memoryClearConfig = switchConfig.optJSONObject("memory_clear");
                        if (memoryClearConfig != null) {
                            showMemoryClear = memoryClearConfig.optInt("is_on") == 1;
                        }

                        //客服
                        JSONObject customerServiceConfig = switchConfig.optJSONObject("customer_service");
                        if (customerServiceConfig != null) {
                            showCustomerService = customerServiceConfig.optInt("is_on") == 1;
                        }

                        //论坛
                        JSONObject forumConfig = switchConfig.optJSONObject("forum");
                        if (forumConfig != null) {
                            showBbs = forumConfig.optInt("is_on") == 1;
                            bbsUrl = forumConfig.optString("url");
                            // When the forum section is present, showBbs ends up true only
                            // together with a non-empty bbsUrl.
                            if (showBbs && TextUtils.isEmpty(bbsUrl)){
                                showBbs = false;
                            }
                        }

                        JSONObject mobilePwdConfig = switchConfig.optJSONObject("mobilepwd");
                        if (mobilePwdConfig != null) {
                            // limit_switch must equal 1 to be on; the two password flags are
                            // copied as raw integers, 0 when absent.
                            limitSwitch = mobilePwdConfig.optInt("limit_switch") == 1;
                            hasMobilePwd = mobilePwdConfig.optInt("hasmobilepwd");
                            hasQcoinPwd = mobilePwdConfig.optInt("hasqcoinpwd");
                        }
                    }
                }
            }
            SdkLog.debug("MGUserConfigTask", "showMessage=", showMessage);
            SdkLog.debug("MGUserConfigTask", "showMemoryClear=", showMemoryClear);
            SdkLog.debug("MGUserConfigTask", "showPayService=", showCustomerService);
            SdkLog.debug("MGUserConfigTask", "showBBS=", showBbs);
            SdkLog.debug("MGUserConfigTask", "bbsUrl=", bbsUrl);
            SdkLog.debug("MGUserConfigTask", "messageMinInterval=", messageMinInterval);
            SdkLog.debug("MGUserConfigTask", "messageMaxInterval=", messageMaxInterval);
            // The result is built even for a nonzero error_code and then carries the defaults set
            // above.
            configResult = new ConfigResult();
            configResult.setErrorCode(error_code);
            configResult.setResponseJson(response.toString());
            configResult.setShowMessage(showMessage);
            configResult.setMessageMinInterval(messageMinInterval);
            configResult.setMessageMaxInterval(messageMaxInterval);
            configResult.setShowMemoryClear(showMemoryClear);
            configResult.setShowCustomerService(showCustomerService);
            configResult.setShowBbs(showBbs);
            configResult.setBbsUrl(bbsUrl);
            configResult.setHasMobilePwd(hasMobilePwd);
            configResult.setLimitSwitch(limitSwitch);
            configResult.setCreditVerifyAmount(creditVerifyAmount);
            configResult.setHasQcoinPwd(hasQcoinPwd);

        }
        return configResult;
    }

}
