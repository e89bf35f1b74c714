/*
 * Wraps the WeChat open SDK for sign-in through one shared instance held in a static field.
 * getOrCreate builds and initialises that instance on first use, then replaces its callback.
 * getCurrent returns it, possibly null, so an entry activity can pass incoming intents to
 * handleIntent. init creates and registers the API until it succeeds once, and canLogin, sendAuth
 * and the install checks call it again, so a failed init is retried on each of those calls.
 * Incoming requests and responses go to the LoginCallback that was set last.
 */
package com.qihoo.gamecenter.sdk.support.wxlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.util.Logger;
import com.qihoo.gamecenter.sdk.common.util.ToastUtil;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLogin implements IWXAPIEventHandler {

	private static WxLogin currentLogin = null;
	/**
	 * Overwritten on every getOrCreate, so only the latest caller receives onReq and onResp
	 * events; when null they are dropped.
	 */
	LoginCallback callback = null;

	private String appKey;
	private boolean inited;
	private Context context;

	private IWXAPI wxApi;

	/**
	 * Shared cache for isCallbackActivityOk; the entry activity check is computed at most once and
	 * then reused.
	 */
	private static boolean callbackOk = false;
	private static boolean callbackChecked = false;

	/**
	 * Starts uninitialised; create calls init right after construction.
	 */
	private WxLogin(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
		this.inited = false;
	}

	/**
	 * get current login prepared in global variable
	 */
	public static WxLogin getCurrent() {
		Logger.log("WXLoginer","WXLoginer getCurrentLogin() currentSharer=" + currentLogin);
		return currentLogin;
	}

	/**
	 * unregister the current login, then create and init a new one for the app key
	 */
	private static WxLogin create(Context context,String WeiXinAppKey) {
		Logger.log("WXLoginer","WXLoginer createWXLogin() before currentSharer=" + currentLogin);
		if (currentLogin != null) {
			currentLogin.unregister();
		}

		Logger.log("WXLoginer","WXLoginer createWXLogin() after currentSharer=" + currentLogin);

		Logger.log("WXLoginer","WXLoginer createWXLogin() wxAppkey=" + WeiXinAppKey);

		currentLogin = new WxLogin(context,WeiXinAppKey);

		Logger.log("WXLoginer","WXLoginer createWXLogin() after new currentSharer=" + currentLogin);
		// The result of init is not checked here; a failed init leaves inited false and is retried
		// by the next canLogin, sendAuth or isWeixinInstalled call.
		currentLogin.init();
		return currentLogin;
	}

	/**
	 * get the current login or create it, and set its callback
	 */
	public static WxLogin getOrCreate(Context context,String wxAppKey, LoginCallback callback) {
		Logger.log("WXLoginer","WXLoginer getLoginAutoCreate() start currentSharer=" + currentLogin);
		// An existing instance is reused even if wxAppKey differs, and the new key is then
		// ignored.
		if (currentLogin == null) {
			WxLogin.create(context,wxAppKey);
		}

		currentLogin.setCallback(callback);

		Logger.log("WXLoginer","WXLoginer getLoginAutoCreate() end currentSharer=" + currentLogin);
		return currentLogin;
	}

	private void setCallback(LoginCallback callback) {
		this.callback = callback;
	}



	/**
	 * check whether the WXEntryActivity callback is usable; checked only once, then cached
	 * @param context
	 */
	public static boolean isCallbackActivityOk(Context context) {
		Logger.log("WXLoginer","WXLoginer isWXCallbackActivityOK() isWeixinCallbackActivityChecked=" + callbackChecked);
		// After the first check, the cached result is returned even for a different context.
		if (callbackChecked) {
			Logger.log("WXLoginer","WXLoginer isWXCallbackActivityOK() true isWeixinCallbackActivityOK=" + callbackOk);
			return callbackOk;
		} else {
			callbackOk = checkEntryActivity(context);
			callbackChecked = true;
			return callbackOk;
		}
	}

	/**
	 * check that WXEntryActivity exists, is an activity, resolves and is exported
	 * @param context
	 */
	private static boolean checkEntryActivity(Context context) {
		String pkName = context.getPackageName();
		// The expected class is the app package plus .wxapi.WXEntryActivity, e.g. com.example.game
		// gives com.example.game.wxapi.WXEntryActivity.
		String className = pkName + ".wxapi.WXEntryActivity";

		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), className);

		try {
			// The class must load, extend Activity and resolve as an activity; any exception in
			// these steps yields false.
			Class<?> clazz = Class.forName(className);
			if (!Activity.class.isAssignableFrom(clazz)) {
				SdkLog.debug("WXLoginer",
						"can not find WXEntryActivity class or it is not a activity");
				return false;
			}

			if (intent.resolveActivity(context.getPackageManager()) == null) {
				SdkLog.debug("WXLoginer", "can not resolve WXEntryActivty!");
				return false;
			}

		} catch (Throwable e2) {
			SdkLog.error("WXLoginer", "check WXEntryActivty class error! ", e2);
			e2.printStackTrace();
			return false;
		}

		try {
			PackageManager pkgManager = context.getPackageManager();
			// An undeclared component makes getActivityInfo throw NameNotFoundException, which the
			// catch below turns into false.
			ActivityInfo ac = pkgManager.getActivityInfo(intent.getComponent(),
					PackageManager.GET_ACTIVITIES);
			if (ac == null) {
				SdkLog.debug("WXLoginer",
						"can not find WXEntryActivity in manifest!");
				return false;
			} else if (!ac.exported) {
				SdkLog.debug("WXLoginer", "WXEntryActivity is not exported!");
				return false;
			}
		} catch (Throwable e) {
			SdkLog.error("WXLoginer", "check WXEntryActivity in manifest error!", e);
			e.printStackTrace();
			return false;
		}
		SdkLog.debug("WXLoginer", "WXEntryActivity ok!");
		return true;
	}

	// -------------------------------

	/**
	 * weixin initialize
	 */
	private boolean init() {
		Logger.log("WXLoginer","WXLoginer init() mIsInited:" + inited);
		// Once registration has succeeded, later calls return true without touching the SDK.
		if (!inited) {
			Logger.log("WXLoginer","WXLoginer init() mWXAppKey:" + appKey);
			// A null or empty app key fails init before any API object is created.
			if (TextUtils.isEmpty(appKey)) {
				return false;
			}

			Logger.log("WXLoginer","WXLoginer init() start createWXAPI");
			wxApi = WXAPIFactory.createWXAPI(context, appKey);
			Logger.log("WXLoginer","WXLoginer init() end createWXAPI=" + wxApi);

			if (wxApi == null) {
				return false;
			}

			Logger.log("WXLoginer","WXLoginer init() start registerApp:" + wxApi.registerApp(appKey));
			// inited becomes true only when registration succeeds; on false, the next init creates
			// a fresh API object.
			boolean registerApp = wxApi.registerApp(appKey);
			if (!registerApp) {
				return false;
			}
			inited = true;
		}

		return true;
	}

	/**
	 * unregister weixin sdk
	 */
	private void unregister() {
		// Only an initialised instance unregisters; wxApi is cleared so a later init must create
		// it again.
		if(inited){
			if (wxApi != null) {
				wxApi.unregisterApp();
				wxApi = null;
			}
			inited = false;
		}
	}

	/**
	 * pass an intent from weixin to the api, with this as event handler
	 * @param intent
	 */
	public void handleIntent(Intent intent){
		// Needs a prior successful init, because wxApi is null before that and after unregister;
		// results come back through onReq and onResp on this instance.
		wxApi.handleIntent(intent, this);
	}

	/**
	 * can login
	 */
	public boolean canLogin() {
		Logger.log("WXLoginer","WXLoginer canLoginWeixin() can login wx entry!");
		SdkLog.debug("WXLoginer", "can login wx entry!");

		// Re-running init here retries an earlier failed init before the install state is checked.
		if(!init()) {
			Logger.log("WXLoginer","WXLoginer canLoginWeixin() init failed!");
			SdkLog.debug("WXLoginer", "init failed!");
			return false;
		}

		if (!wxApi.isWXAppInstalled()) {
			Logger.log("WXLoginer","WXLoginer canLoginWeixin() wei xin not installed!");
			SdkLog.debug("WXLoginer", "wei xin not installed!");
			return false;
		}

		Logger.log("WXLoginer","WXLoginer canLoginWeixin() can login weixin true");
		SdkLog.debug("WXLoginer", "can login weixin true");
		return true;
	}

	/**
	 * can login with tips
	 */
	public boolean canLoginWithTips() {
		Logger.log("WXLoginer","WXLoginer canLoginWeixin() can login wx entry!");
		SdkLog.debug("WXLoginer", "can login wx entry!");

		// Same checks as canLogin, but each failure also shows a toast.
		if(!init()) {
			Logger.log("WXLoginer","WXLoginer canLoginWeixin() init failed!");
			SdkLog.debug("WXLoginer", "init failed!");
			ToastUtil.show(context, "wechat init failed!");
			return false;
		}


		if (!wxApi.isWXAppInstalled()) {
			Logger.log("WXLoginer","WXLoginer canLoginWeixin() wei xin not installed!");
			SdkLog.debug("WXLoginer", "wei xin not installed!");
			ToastUtil.show(context, "wechat not installed!");
			return false;
		}

		Logger.log("WXLoginer","WXLoginer canLoginWeixin() can login weixin true");
		SdkLog.debug("WXLoginer", "can login weixin true");
		return true;
	}

	/**
	 * is weixin installed
	 */
	public boolean isWeixinInstalled() {
		// Returns false both when init fails and when WeChat is absent, so callers cannot tell
		// these cases apart.
		if(!init()){
			return false;
		}
		return wxApi.isWXAppInstalled();
	}

	/**
	 * send auth request to weixin
	 */
	public boolean sendAuth(){
		Logger.log("WXLoginer", "WXLoginer sendWXAuth() start!!");

		boolean result = false;
		// Any exception while building or sending the request is logged and the method returns
		// false.
		if (canLogin()) {
			try {
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "wechat_sdk_demo";
				// true means the request was handed to WeChat, not that the user approved; the
				// outcome arrives later in onResp.
				result = wxApi.sendReq(req);
				SdkLog.debug("WXLoginer", "send reg res : ", result);
				Logger.log("WXLoginer", "WXLoginer sendWXAuth() send reg res:" + result);
			} catch (Throwable e) {
				SdkLog.error("WXLoginer", "send web page error!" + e.getLocalizedMessage(), e);
				Logger.log("WXLoginer", "WXLoginer sendWXAuth() send web page error!" + e.getLocalizedMessage());
			}
		}

		return result;

	}


	/*
	 * request from weixin, passed to the callback
	 */
	@Override
	public void onReq(BaseReq req) {
		Logger.log("WXLoginer", "WXLoginer onReq()===");

		// With no callback set, requests are dropped.
		if (callback != null) {
			callback.onRequest(req);
		}
	}



	/**
	 * response from weixin, passed to the callback
	 * @param resp
	 */
	@Override
	public void onResp(BaseResp resp) {
		Logger.log("WXLoginer", "WXLoginer onResp()==" + resp.errCode);
		// The auth code is logged only when errCode is ERR_OK; the callback receives the response
		// in every case.
		SendAuth.Resp authResp = (SendAuth.Resp) resp;
		if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
			Logger.log("WXLoginer", "WXLoginer onResp() wxcode=" + authResp.code);
		}

		if (callback != null) {
			callback.onResponse(resp);
		}
	}

}
