/*
 * Runs one payment session for a host activity. run validates the launch intent and the session,
 * cleans the app user name and hands a PayActivityControl to the host through reflection. That
 * control's onCreateControl either shows the PayCenter view at once for direct pay, or starts a
 * chain of asynchronous requests. The chain runs through optional token check, prefetch, coupons,
 * coin balance, password switch, sign status, marquee, two channel refreshes, startPay, activity
 * config and finally showPayCenter. Each request callback starts the next step and leaves its
 * results as extras on payIntent, which PayCenter is built from.
 */
package com.qihoo.gamecenter.sdk.pay.modules;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qihoo.gamecenter.sdk.common.CallbackActivity;
import com.qihoo.gamecenter.sdk.common.BaseActivityControl;
import com.qihoo.gamecenter.sdk.common.CallbackManager;
import com.qihoo.gamecenter.sdk.common.ControlHost;
import com.qihoo.gamecenter.sdk.common.StartTask;
import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;
import com.qihoo.gamecenter.sdk.common.http.JsonCallback;
import com.qihoo.gamecenter.sdk.common.http.StringCallback;
import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.gamecenter.sdk.common.stat.EventStat;
import com.qihoo.gamecenter.sdk.common.text.SdkStrings;
import com.qihoo.gamecenter.sdk.common.text.TextKey;
import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.NetworkTypeUtils;
import com.qihoo.gamecenter.sdk.common.util.PrefUtils;
import com.qihoo.gamecenter.sdk.common.util.StringUtils;
import com.qihoo.gamecenter.sdk.common.util.ToastUtil;
import com.qihoo.gamecenter.sdk.login.plugin.log.LoginLog;
import com.qihoo.gamecenter.sdk.login.plugin.qiku.QikuTokenCallback;
import com.qihoo.gamecenter.sdk.login.plugin.qiku.QikuTokenManager;
import com.qihoo.gamecenter.sdk.pay.DispatcherPay;
import com.qihoo.gamecenter.sdk.pay.PayCoupon;
import com.qihoo.gamecenter.sdk.pay.PayType;
import com.qihoo.gamecenter.sdk.pay.cache.PrefetchCache;
import com.qihoo.gamecenter.sdk.pay.cache.PwdSwitchCache;
import com.qihoo.gamecenter.sdk.pay.component.LoadingManager;
import com.qihoo.gamecenter.sdk.pay.component.PayAmountSelectorGrid;
import com.qihoo.gamecenter.sdk.pay.component.PayDialog;
import com.qihoo.gamecenter.sdk.pay.res.ResManager;
import com.qihoo.gamecenter.sdk.pay.task.ActivityConfigTask;
import com.qihoo.gamecenter.sdk.pay.task.AliPaySignQueryTask;
import com.qihoo.gamecenter.sdk.pay.task.CouponQueryTask;
import com.qihoo.gamecenter.sdk.pay.task.MarqueeTask;
import com.qihoo.gamecenter.sdk.pay.task.PayChannelRefresher;
import com.qihoo.gamecenter.sdk.pay.task.PayPwdSwitchTask;
import com.qihoo.gamecenter.sdk.pay.task.QihooCoinQueryTask;
import com.qihoo.gamecenter.sdk.pay.task.UserQueryTask;
import com.qihoo.gamecenter.sdk.pay.util.OnViewEventListener;
import com.qihoo.gamecenter.sdk.pay.util.PayIntentHelper;
import com.qihoo.gamecenter.sdk.pay.util.PayLog;
import com.qihoo.gamecenter.sdk.pay.util.PayTypePrefs;
import com.qihoo.gamecenter.sdk.pay.util.PayTypeStore;
import com.qihoo.gamecenter.sdk.pay.util.RefreshHelper;
import com.qihoo.gamecenter.sdk.pay.util.ResultUtil;
import com.qihoo.gamecenter.sdk.pay.view.PayCenter;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class Pay implements StartTask {

	private static final String TAG = "Pay";

	/**
	 * These package-private fields are the state shared with PayActivityControl, which reads and
	 * writes them directly; run sets activity and payIntent before the control is installed.
	 */
	Activity activity;
	Intent payIntent;
	/**
	 * -999999999 marks the balance as unknown; queryCoupons resets it to this before every balance
	 * query and only a successful query replaces it.
	 */
	long qihooAmount = -999999999;
	/**
	 * Copied from the "function_code" extra in run; the values 1025, 1035 and 1036 select the
	 * checks in prepareChannels and onCreateControl.
	 */
	int functionCode;
	com.qihoo.gamecenter.sdk.pay.view.PayPage payView;

	com.qihoo.gamecenter.sdk.pay.view.PayCenter payCenter;

	/**
	 * Holds the coin balance task so that a later coupon result can cancel a previous balance
	 * request before starting a new one.
	 */
	AsyncTask couponTask;

	/**
	 * Created in onCreateControl; showPayCenter clears and refills it, so onCreateControl must
	 * have run before any showPayCenter call.
	 */
	FrameLayout contentContainer;

	/**
	 * Filled by the coupon query; startPay reads only its first element and showPayCenter passes
	 * it to PayCenter when that view is first built.
	 */
	ArrayList couponList;

	/**
	 * Non-null only while an activity config request is pending, because the callback sets it back
	 * to null.
	 */
	ActivityConfigTask activityConfigTask;

	/**
	 * This field, amountDialog, rootLayout and confirmButton are built on the first
	 * showAmountDialog call and reused on later calls.
	 */
	PayAmountSelectorGrid amountGrid = null;

	PayDialog amountDialog = null;

	/**
	 * Written by selectPayType and read by isQuickPayChannel and isAmountWithinLimit; null means
	 * no usable channel was found.
	 */
	private PayType selectedPayType;
	private Button confirmButton = null;
	private LinearLayout rootLayout;

	/**
	 * Removes every character of the bracket class and trims the rest, e.g. " ab!c# " becomes
	 * "abc"; any exception, such as the one a null input raises in matcher, leaves the result as
	 * the empty string.
	 */
	public static String stripSpecialChars(String input) {
		String str = "";
		try {
			str = Pattern
					.compile(
							"[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
					.matcher(input).replaceAll("").trim();
		} catch (Exception e) {
		}
		return str;
	}

	/**
	 * With isQuick true it looks for a stored "BANK_QUICKPAY" channel, otherwise for "360bi", and
	 * then filters the match by the intent's "pay_type_definition" array.
	 */
	private void selectPayType(boolean isQuick) {
		// Cleared first so a choice from an earlier call never survives when the stored list no
		// longer has a match.
		this.selectedPayType = null;
		boolean pay360bi = false;
		boolean isQuickPay = false;
		Iterator iterator = PayTypeStore.getPayTypes(activity, payIntent).iterator();
		while (iterator.hasNext()) {
			PayType storedType = (PayType) iterator.next();
			String payType = storedType.getPayType();
			// The loop does not stop at a match, so when the list holds the type twice the last
			// entry is the one kept.
			if (isQuick && "BANK_QUICKPAY".equalsIgnoreCase(payType)) {
				this.selectedPayType = storedType;
				isQuickPay = true;
				continue;
			}
			if (!isQuick && "360bi".equalsIgnoreCase(payType)) {
				this.selectedPayType = storedType;
				pay360bi = true;
				continue;
			}
		}
		String[] definitions = payIntent.getStringArrayExtra("pay_type_definition");

		boolean isQuickPayDefination = false;
		boolean is360PayDefination=false;
		// With no definition array the match from the stored list stands unfiltered, e.g. a stored
		// "BANK_QUICKPAY" is kept even though nothing was defined.
		if ((definitions == null) || (definitions.length == 0))
			return;

		String[] definitionArray = definitions;
		int j = definitionArray.length;
		for (int k = 0; k < j; k++) {
			String payType = definitionArray[k];
			if (isQuick && "BANK_QUICKPAY".equalsIgnoreCase(payType)) {
				isQuickPayDefination = true;
				continue;
			}
			if (!isQuick) {
				is360PayDefination = "360bi".equalsIgnoreCase(payType);
			}
		}
		// In the quick case both the stored list and the definitions must name the channel: stored
		// "BANK_QUICKPAY" with definitions {"zfb"} gives null; in the other case only the stored
		// match decides.
		if (isQuick)
			this.selectedPayType = ((isQuickPay) && (isQuickPayDefination) ? this.selectedPayType
					: null);
		else {
			this.selectedPayType =pay360bi ? this.selectedPayType : null;
		}
	}

	/**
	 * True asks to confirm leaving the payment, with a continue button; false says the login has
	 * expired, with a single confirm button. Both finish paths report resultCode to the caller.
	 */
	final void showConfirmDialog(final boolean confirmLeaving, final int resultCode
           ) {
		String title;
		final String buttons;
		if (confirmLeaving) {

			title = "您确定退出支付吗？";
			buttons = "退出";
		} else {

			title = "登录已失效，请重新登录";
			buttons = "确定";
		}
		// Style flag 0 and the background and button resource numbers below are passed to
		// PayDialog as they stand.
		PayDialog dialog = new PayDialog(activity);
		dialog.setStyleFlags(0);
		// The leaving dialog gets two buttons: exit finishes the activity and reports resultCode,
		// continue closes the dialog and resets DispatcherPay so payment can go on.
		if (confirmLeaving) {
			dialog.setLeftButton(buttons, new View.OnClickListener() {
				public void onClick(View v) {
					Pay.this.activity.finish();
					((CallbackActivity) Pay.this.activity).execCallback(ResultUtil
						.makeResult(resultCode));
				}
			}, new int[] { -1073741738, -1073741737 });
			dialog.setRightButton("继续支付", new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					DispatcherPay.reset();
				}
			}, -1073741736, -1073741735);
		} else {
			dialog.setRightButton(buttons, new View.OnClickListener() {
				public void onClick(View v) {
					Pay.this.activity.finish();
					((CallbackActivity) Pay.this.activity)
							.execCallback(ResultUtil.makeResult(resultCode));
				}
			}, -1073741670, -1073741668);
		}
		// Back and outside taps cannot close the dialog, so it ends only through a button, and the
		// leave paths are what deliver the callback.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		View panelView = dialog.createMessageView(title, 17);

		dialog.setContentPanel(panelView, DeviceInfo.dip2px(activity, 300.0F),
				LayoutParams.WRAP_CONTENT);

		dialog.setBackgroundRes(-1073741706);
		dialog.setCloseEnabled(false);
		dialog.show();
		// When the dialog could not be shown, the result is reported and the activity finished
		// here, so the caller still gets resultCode; isFinishing keeps finish from being called
		// twice.
		if (dialog.isShowFailed()) {
			((CallbackActivity) activity)
					.execCallback(ResultUtil.makeResult(resultCode));
			if ((activity != null) && (!activity.isFinishing()))
				activity.finish();
			DispatcherPay.reset();
		}
	}

	/**
	 * Shows a loading view, asks for activity config with user id, qt and "2", records whether the
	 * activity banner should show, copies the first ad into the intent, and in every outcome opens
	 * the pay center with the given flag and amount.
	 */
	private void queryActivityConfig(final boolean b, final long amount) {

		PayLog.debug("Pay", "获取活动配置");
		LoadingManager.INSTANCE.show(this.activity,
				"正在进入...");
		activityConfigTask = new ActivityConfigTask(this.activity,
				new AsyncHttpTask.Callback<ActivityConfigTask.Result>() {

					public void onResult(int arg0, String arg1,
							ActivityConfigTask.Result result) {
						LoadingManager.INSTANCE
								.dismiss();
						if (result != null) {
							if (!TextUtils.isEmpty(result.getActId())) {
								// The digest of user id plus activity id is kept in
								// "act_config_id"; "act_config_is_show" is set true when no digest
								// is stored yet or the stored one differs, and left unchanged when
								// it matches.
								String id = StringUtils.digest(CookieStore.getUserId() + result.getActId());
								String actId = PrefUtils.getString(Pay.this.activity,
										"act_config_id");
								if (TextUtils.isEmpty(actId)) {
									PrefUtils.putString(Pay.this.activity, "act_config_id", id);
									PrefUtils.putBoolean(Pay.this.activity, "act_config_is_show",
											true);
								} else if (!actId.equals(id)) {
									PrefUtils.putString(Pay.this.activity, "act_config_id", id);
									PrefUtils.putBoolean(Pay.this.activity, "act_config_is_show",
											true);
								}
							} else {
								PrefUtils.putBoolean(Pay.this.activity, "act_config_is_show",
										false);
							}

							// Only the first ad is used, and only when the array is non-empty and
							// its first entry is non-null; its pic and url become the "ad_pic" and
							// "ad_url" extras.
							if (result.getAds() != null && result.getAds().length > 0
									&& result.getAds()[0] != null) {
								PayLog.debug("Pay", "intent.put ad_pic:"
										+ result.getAds()[0].getPic());
								Pay.this.payIntent.putExtra("ad_pic", result.getAds()[0]
										.getPic());
								Pay.this.payIntent.putExtra("ad_url", result.getAds()[0]
										.getUrl());
							}

						} else {
							PrefUtils.putBoolean(Pay.this.activity, "act_config_is_show",
									false);
						}
						// Reached on both success and null result, so a failed config request
						// still leads to the pay center.
						Pay.this.showPayCenter(b, amount);
						Pay.this.activityConfigTask = null;
					}
				});
		activityConfigTask.execute(new String[] { CookieStore.getUserId(),
				CookieStore.getQt(), "2" });
	}

	/**
	 * Returns false only after showing a toast and finishing the activity, so callers must stop
	 * when it returns false; direct pay always replaces the stored channels with the defaults and
	 * returns true.
	 */
	boolean prepareChannels(int type) {
		boolean flag = true;

		LoginLog.debug("paydebug", "pick up switch:" + true);
		LoginLog.debug("paydebug", "pick up payType:" + PayIntentHelper.isDirectPay(payIntent));

		if (PayIntentHelper.isDirectPay(payIntent)) {
			List<PayType> defaultTypes = createDefaultPayTypes();
			PayTypeStore.savePayTypes(this.activity, defaultTypes);

			LoginLog.debug("paydebug", "1111111111");
		} else {
			List<PayType> payTypeList = PayTypeStore.loadPayTypes(
					this.activity, this.payIntent);
			// An empty or missing stored list is replaced by the three defaults and saved, so
			// later reads find them.
			if ((payTypeList == null) || (payTypeList.size() == 0)) {
				payTypeList = createDefaultPayTypes();
				PayTypeStore.savePayTypes(this.activity, payTypeList);
			}
			if ((type == 1025)
					&& ((payTypeList == null) || (payTypeList.size() <= 0))) {
				ToastUtil.show(this.activity, "该游戏不能支付");
				this.activity.finish();
				flag = false;
			} else if (((type == 1036) || (type == 1035))
					&& (!PayTypeStore.containsPayType(
							PayTypeStore.getPayTypeForCode(type), payTypeList))) {
				ToastUtil.show(this.activity, "该游戏不能支付");
				this.activity.finish();
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Builds PayCenter only once from the current payIntent and couponList; later calls reuse it
	 * and only update the amount, then put it back as the sole full-size child of
	 * contentContainer.
	 */
	final void showPayCenter(boolean viaQueryChain, long amount) {
		if (payCenter == null) {
			// The soft input mode is set only when the view is first built, so the keyboard starts
			// hidden and the window resizes for it.
			activity
					.getWindow()
					.setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
									| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

			payCenter = new PayCenter(activity, payIntent, couponList);
		}
		payCenter.setUserInputAmount(amount);
		contentContainer.removeAllViews();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		contentContainer.addView(payCenter, params);
	}

	/**
	 * True when the selected channel's type is "BANK_QUICKPAY" for isQuick, or "360bi" otherwise;
	 * false when nothing is selected.
	 */
	private boolean isQuickPayChannel(boolean isQuick) {
		boolean isQuickPay = false;
		if (isQuick) {
			isQuickPay = selectedPayType != null
					&& "BANK_QUICKPAY".equalsIgnoreCase(selectedPayType
							.getPayType());
		} else {
			isQuickPay = selectedPayType != null
					&& "360bi".equalsIgnoreCase(selectedPayType.getPayType());
		}
		return isQuickPay;
	}

	/**
	 * Returns three fixed channels in the order "zfb", "MOBILE_WEIXIN", "360bi", used when there
	 * is direct pay or no stored list; the third entry reuses the second's amount array and button
	 * texts.
	 */
	private List createDefaultPayTypes() {
		String[] zfbDefaultAmount = { "500", "1000", "2000", "5000", "10000",
				"20000", "50000", "100000" };
		PayType zfbDefault = new PayType("zfb", "支付宝", 0, 100, 10000000,
				"确认无误后去支付宝支付", "去支付宝支付", 1F, "360bi", zfbDefaultAmount,
				null, 0, 5000, 1, 1);
		String[] wxDefaultAmount = { "500", "1000", "2000", "5000", "10000",
				"20000", "50000", "100000" };
		PayType weixinDefault = new PayType("MOBILE_WEIXIN", "微信", 0, 100,
				300000, "确认无误后去微信支付", "去微信支付", 1F, "360bi",
				wxDefaultAmount, null, 0, 5000, 1, 1);
		PayType bi360Default = new PayType("360bi", "360币", 0, 100, 300000,
				"确认无误后去微信支付", "去微信支付", 1F, "360bi", wxDefaultAmount,
				null, 0, 5000, 1, 1);
		ArrayList payTypes = new ArrayList();
		payTypes.add(zfbDefault);
		payTypes.add(weixinDefault);
		payTypes.add(bi360Default);
		return payTypes;
	}

	// 当前仅支持360币消费并且通过pay_type_definition开启支付的支持360币
	private boolean is360biOnly() {

		String[] defintion = payIntent
				.getStringArrayExtra("pay_type_definition");
		// True only for an array of exactly one entry equal to "360bi" ignoring case; {"360bi",
		// "zfb"} or a null array gives false.
		return (defintion != null) && (defintion.length == 1)
				&& ("360bi".equalsIgnoreCase(defintion[0]));

	}

	/**
	 * Compares the "amount" extra, parsed by DeviceInfo.parseLong, with the selected channel's
	 * maximum; "5000" against a maximum of 300000 gives true, and no selected channel gives false.
	 */
	private boolean isAmountWithinLimit() {
		return (this.selectedPayType != null)
				&& (DeviceInfo.parseLong(this.payIntent.getStringExtra("amount")) <= this.selectedPayType
						.getMaxAmount());
	}

	/**
	 * True when the last recorded pay type is "BANK_QUICKPAY" or when none has been recorded yet.
	 */
	private boolean isQuickPayAvailable() {
		String lastPayType = PayTypePrefs.getLastPayType(this.activity);
		return ("BANK_QUICKPAY".equalsIgnoreCase(lastPayType)) || (TextUtils.isEmpty(lastPayType));
	}

	/**
	 * Starts the request chain: coupons, then outside Qiku mode the coin balance and possibly the
	 * password switch, then in all paths queryPaySignStatus.
	 */
	final void queryCoupons() {

		// 查优惠卷
		Log.i("paydebug", "activity active:" + activity.isFinishing() + ","
				+ activity);

		LoadingManager.INSTANCE.show(activity, "正在进入...");
		new CouponQueryTask(this.activity,
				new AsyncHttpTask.Callback<CouponQueryTask.Result>() {
					public void onResult(int code, String msg,
							CouponQueryTask.Result couponResult) {

						// A null result keeps any earlier couponList; the log line then reads the
						// size of that earlier list.
						if (couponResult != null) {
							Pay.this.couponList = couponResult.getCouponList();
							PayLog.debug("Pay", "QueryCouponTask get couponList.size:"+ Pay.this.couponList.size());
						}
						if (Pay.this.couponTask != null) {
							Pay.this.couponTask.cancel(true);
						}
						// In Qiku mode the balance and password switch queries are skipped, so
						// "qihoo_amount" is not written in this path.
						if (CookieStore.isQikuMode()) {
							Pay.this.queryPaySignStatus();
						} else {
						Pay.this.couponTask=new QihooCoinQueryTask(
								Pay.this.activity,
								new AsyncHttpTask.Callback<QihooCoinQueryTask.Result>() {

									public void onResult(int arg0, String arg1,
											QihooCoinQueryTask.Result balanceResult) {
										// The balance is reset to the unknown marker first, so
										// every failure branch below publishes the marker.
										long amount = -999999999L;
										Pay.this.qihooAmount = amount;
										if (arg0 != 0) {
											ToastUtil
												.showAt(
													Pay.this.activity,
													SdkStrings
													.getString(TextKey.network_not_connected),
													0, 80);

									} else if (balanceResult == null) {
										PayLog.debug("Pay",
													"360币余额查询失败, HttpResp is null!");
										ToastUtil
												.show(Pay.this.activity,
													SdkStrings
													.getString(TextKey.qib_query_fail));
									} else if (balanceResult.isSuccess()) {
										Pay.this.qihooAmount = balanceResult
												.getBalance();
										PayLog.debug("Pay", "Amount:"
												+ Pay.this.qihooAmount);
										// Scaled by 100 only when the server gave a real balance,
										// e.g. 12 becomes 1200; a value equal to the marker is
										// left as is.
										if (Pay.this.qihooAmount != amount)
											Pay.this.qihooAmount *= 100L;
									} else {
										PayLog.debug("Pay",
													"360币余额查询失败, ErrCode: "+ balanceResult.getErrorCode());
										ToastUtil
												.show(Pay.this.activity,
													SdkStrings
													.getString(TextKey.qib_query_fail));
									}
									// Written in every branch, so startPay can always parse
									// "qihoo_amount"; on failure it holds the marker as text.
									Pay.this.payIntent.putExtra("qihoo_amount", String.valueOf(Pay.this.qihooAmount));
									int status = PrefUtils.getInt(Pay.this.activity, "pay_pwd_switch");
									// Only a stored "pay_pwd_switch" of 2 triggers a fresh switch
									// query; any other value goes straight on to the sign status
									// step.
									if (status == 2) {
										new PayPwdSwitchTask(	Pay.this.activity,
											new AsyncHttpTask.Callback<PayPwdSwitchTask.Result>() {
												public void onResult(int switchCode, String switchMsg,
														PayPwdSwitchTask.Result switchResult) {
													// Cache and preferences are updated together and
													// only on success; the chain continues to
													// queryPaySignStatus either way.
													if ((switchResult != null)
													&& (switchResult.isSuccess())) {
														PwdSwitchCache
																.setPayPwdSwitch(switchResult.isPayPwdOn() ? 1: 0);
														PwdSwitchCache
																.setQcoinPwdSwitch(switchResult.isQcoinPwdOn() ? 1: 0);
														PrefUtils.putInt(
																Pay.this.activity,
																"pay_pwd_switch",
																switchResult.isPayPwdOn() ? 1: 0);
														PrefUtils.putInt(
																Pay.this.activity,
																"qcoin_pwd_switch",
																switchResult.isQcoinPwdOn() ? 1: 0);
													}
													Pay.this.queryPaySignStatus();
												}
		

											}).execute(new String[] { CookieStore.getUserId()});
									} else{
										Pay.this.queryPaySignStatus();
									}
								}
								}).execute(
								new String[] { CookieStore.getUserId(),CookieStore.getQt() });
						}
					}
				}).execute(
				new String[] { CookieStore.getUserId(), CookieStore.getQt(),
						"1", "1", "0" });
	}

	/**
	 * Logs the open event, checks channels, works out coupon values from the first coupon, then
	 * either ends the session when only "360bi" is defined or loads activity config with amount 0.
	 */
	final void startPay() {

		EventStat.onEvent(this.activity, "360sdk_pay_open",
				EventStat.params("PaySource", "游戏消费"));
		// prepareChannels has already finished the activity when it returns false.
		if (!prepareChannels(this.functionCode)) {
			return;
		}

		String couponsCheckValue = "";
		String couponsValue = "";
		if ((this.couponList != null) && (!this.couponList.isEmpty())) {
			((PayCoupon) this.couponList.get(0)).getActivityId();
			couponsCheckValue = ((PayCoupon) this.couponList.get(0)).getCheckValue();
			couponsValue = ((PayCoupon) this.couponList.get(0)).getValue();

		}
		Long payAmount = DeviceInfo.parseLong(this.payIntent.getStringExtra("amount"));
		Long qihooAmount = DeviceInfo.parseLong(this.payIntent
				.getStringExtra("qihoo_amount"));

		Long couponsValue2 = TextUtils.isEmpty(couponsValue) ? Long.valueOf(0L)
				: DeviceInfo.parseLong(couponsValue);
		// The discount is 0 without a check value or when the coupon value is above the pay
		// amount; coupon value 2000 against amount 1000 gives 0, coupon value 500 gives the parsed
		// check value.
		Long realDiscounts = Long.valueOf(TextUtils.isEmpty(couponsCheckValue) ? 0L
				: ((couponsValue2.longValue() > payAmount.longValue())) ? 0L
						: DeviceInfo.parseLong(couponsCheckValue));

		// The 360bi-only case reports result code 1 to the caller before finishing the activity.
		if (is360biOnly()) {
			ToastUtil.show(this.activity, "360币支付通道已下线，暂时不能支付");
			((CallbackActivity) this.activity).execCallback((ResultUtil
                    .makeResult(1)));
			this.activity.finish();
		} else {
			queryActivityConfig(true, 0L);
		}
	}

	/**
	 * In Qiku mode a token that needs checking is verified first; success continues with doPay,
	 * while logout or expiry shows the login-expired dialog that reports result code 2.
	 */
	final void checkTokenThenPay() {
		if (CookieStore.isQikuMode() && QikuTokenManager.getInstance().needCheck()) {
			PayLog.debug("Pay", "check qiku token before pay!");
			QikuTokenManager.getInstance().checkToken(activity, new QikuTokenCallback() {
						public void onSuccess(String token) {
							Pay.this.doPay();
						}

						public void onLogout(int code, String msg) {
							Pay.this.showConfirmDialog(false, 2);
							PayLog.debug("Pay", "check qiku token result: logout");
						}

						public void onExpired(int code,String msg) {
							Pay.this.showConfirmDialog(false, 2);
							PayLog.debug("Pay", "check qiku token result: expire");
						}

					});
		} else {
			doPay();
		}
	}

	/**
	 * Picks the quick pay channel; only when it is selected, last used or never used, and the
	 * amount is within its limit, user data is prefetched before coupons are queried.
	 */
	private void doPay() {
		selectPayType(true);
		if ((isQuickPayChannel(true)) && (isQuickPayAvailable())
				&& (isAmountWithinLimit())) {
			if (!PrefetchCache.isPrefetched()) {
				PayLog.debug("Pay", "预取数据...");
				LoadingManager.INSTANCE.show(this.activity,
						"正在打开支付,请稍候...");
				PrefetchCache.prefetch(this.activity, CookieStore.getUserId(),
						this.payIntent.getStringExtra("access_token"),
						"user_query",
						new AsyncHttpTask.Callback<UserQueryTask.Result>() {
							public void onResult(int arg0, String arg1,
									UserQueryTask.Result result) {
								// The next step waits until the loading view is gone and runs
								// whatever the prefetch result was, since the dismiss flag is
								// ignored.
								LoadingManager.INSTANCE
										.dismissThen(new LoadingManager.DismissCallback() {
											@Override
											public void onDismissed(boolean isSucc) {
												PayLog.debug("Pay", "预取数据成功");
												Pay.this.queryCoupons();
											}
										});
							}
						});
				// Returning here keeps queryCoupons from running twice, because the prefetch
				// callback already calls it.
				return;
			} else {
				PayLog.debug("Pay", "预取数据成功");
			}
		}
		queryCoupons();
	}

	/**
	 * Shows a dialog for choosing an amount; both the editor's done event and the button check for
	 * a non-zero amount and a network, write the "amount" extra, close the dialog and go on with
	 * checkTokenThenPay.
	 */
	final void showAmountDialog() {
		if (rootLayout == null) {
			rootLayout = new LinearLayout(activity);
			LayoutParams viewG = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			rootLayout.setLayoutParams(viewG);
			rootLayout.setOrientation(LinearLayout.VERTICAL);
			rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		}

		if (amountGrid == null) {
			amountGrid = new PayAmountSelectorGrid(activity);
			LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			amountGrid.setLayoutParams(gridLayoutParams);
			amountGrid.setPadding(0, DeviceInfo.dip2px(activity, 10), 0, DeviceInfo.dip2px(activity, 15));

			String[] paySelectAmount = new String[] { "1000", "5000", "10000","30000", "50000", "其他" };
			amountGrid.setUnit("元");
			amountGrid.setPayAmountDataArray(paySelectAmount);
			rootLayout.addView(amountGrid);
		}

		// The listener is set again on every call, while the grid itself is built once.
		amountGrid.setEditViewDoneListener(new OnViewEventListener() {

			public void onEvent(int arg0, View arg1, Object... arg2) {
				int payAmount = amountGrid.getEditPayAmount();
				PayLog.debug(TAG, "mValueGrid.getEditPayAmount():" + payAmount);
				// getEditPayAmount returns 0 when no amount is chosen, which only shows a toast
				// and keeps the dialog open.
				if (payAmount == 0) {
					ToastUtil.show(activity, "请选择支付金额");
				} else if (!NetworkTypeUtils.isConnected(activity)) {
					ToastUtil.show(activity, "网络环境不通");
				} else {
					// 点击确认就是为了支付的。
					payIntent.putExtra("amount", String.valueOf(payAmount));

					if (amountDialog != null && amountDialog.isShowing()) {
						amountDialog.dismiss();
					}
					checkTokenThenPay();
				}
			}
		});

		// 「立即支付」按钮
		if (confirmButton == null) {
			confirmButton = new Button(activity);
			LayoutParams btnRB = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceInfo.dip2px(activity, 40));
			confirmButton.setLayoutParams(btnRB);
			confirmButton.setText("立即支付");
			// The first state row matches enabled buttons and the second disabled ones, each
			// taking the color at the same index.
			confirmButton.setTextColor(new ColorStateList(new int[][] {{ android.R.attr.state_enabled} , { -android.R.attr.state_enabled} }, new int[] { -1, -789517 }));
			ResManager.getInstance(activity).setButtonBackground(confirmButton, -1073741670, -1073741668, -1073741669);
			confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DeviceInfo.scaleTextSize(activity, 14));
			confirmButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int payAmount = amountGrid.getEditPayAmount();
					PayLog.debug(TAG,
							"mValueGrid.getEditPayAmount():" + payAmount);
					if (payAmount == 0) {
						ToastUtil.show(activity, "请选择支付金额");
					} else if (!NetworkTypeUtils.isConnected(activity)) {
						ToastUtil.show(activity, "网络环境不通");
					} else {
						// 点击确认就是为了支付的。
						payIntent
								.putExtra("amount", String.valueOf(payAmount));

						if (amountDialog != null && amountDialog.isShowing()) {
							amountDialog.dismiss();
						}

						checkTokenThenPay();
					}
				}
			});
			rootLayout.addView(confirmButton);
		}

		if (amountDialog == null) {
			amountDialog = new PayDialog(activity);
			amountDialog.setStyleFlags(65281);
			amountDialog.setTitle("请选择支付金额");
			amountDialog.setBackgroundRes(-1073741706);
			amountDialog.setContentPadding(DeviceInfo.dip2px(activity, 10), 0, DeviceInfo.dip2px(activity, 10), DeviceInfo.dip2px(activity, 10));
			amountDialog.setCanceledOnTouchOutside(false);
			// Cancelling with back only finishes the activity; no result callback is sent from
			// here.
			amountDialog.setOnCancelListener(new DialogInterface
                    .OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    activity.finish();
                }
            });
			amountDialog.setContentView(rootLayout);
		}

		amountDialog.show();
	}
	
	/**
	 * 查询用户是不是支付宝签约状态
	 */
	public void queryPaySignStatus() {

		PayLog.debug("Pay", "查询用户 支付宝签约状态，begin.");
		// 查询签约状态
		new AliPaySignQueryTask(activity, new AsyncHttpTask.Callback<AliPaySignQueryTask.Result>() {
			@Override
			public void onResult(int errCode, String errMsg, AliPaySignQueryTask.Result httpResp) {
				PayLog.debug("Pay", "查询用户 支付宝签约状态，end.");
				PayLog.debug("Pay", "查询用户 支付宝签约状态，end. localErrCode="
						+ errCode);
				PayLog.debug("Pay", "查询用户 支付宝签约状态，end. localErrMsg="
						+ errMsg);
				PayLog.debug("Pay", "查询用户 支付宝签约状态，end. httpResp=" + httpResp);
				if (errCode != 0) {
				ToastUtil.showAt(Pay.this.activity,SdkStrings.getString(TextKey.network_not_connected),0,80);
					queryMarquee();
				} else if (httpResp != null && httpResp.isSuccess()) {
					// 签约状态以服务端返回的结果为准
					String mSignUri = httpResp.getSignUrl();
					PayLog.debug("Pay", "查询用户 支付宝签约状态，end. mSignUri=" + mSignUri);
					// 服务端返回的代扣token
					String mSignToken = httpResp.getSignToken();
					// The token is masked in the log, showing only whether it is empty.
					PayLog.debug("Pay", "查询用户 支付宝签约状态，end. mSignToken="
							+ (TextUtils.isEmpty(mSignToken) ? "" : "***"));
					// 代扣acountID
					String mSignAcountId = httpResp.getSignAccountId();
					PayLog.debug("Pay", "查询用户 支付宝签约状态，end. mSignAcountId="
							+ mSignAcountId);
					payIntent.putExtra("daikou_token", mSignToken);
					payIntent.putExtra("sign_url", mSignUri);
					payIntent.putExtra("daikou_acount_id", mSignAcountId);

					// An empty sign URL is recorded as already signed, a non-empty one as not
					// signed; both preference keys end with the "qihoo_user_id" extra.
					if (TextUtils.isEmpty(mSignUri)) {
						PrefUtils.putBoolean(activity, "UnBindAliPayDaiKouStatusFor"
								+ payIntent.getStringExtra("qihoo_user_id"),
								false);
						PrefUtils.putBoolean(activity, "IsSignAliPayDaiKou"
								+ payIntent.getStringExtra("qihoo_user_id"),
								true);
					} else {
						PrefUtils.putBoolean(activity, "UnBindAliPayDaiKouStatusFor"
								+ payIntent.getStringExtra("qihoo_user_id"),
								true);
						PrefUtils.putBoolean(activity, "IsSignAliPayDaiKou"
								+ payIntent.getStringExtra("qihoo_user_id"),
								false);
					}
					queryMarquee();
				} else {
					queryMarquee();
				}
			}

		}).execute(new String[] { CookieStore.getUserId() });
	}

	/**
	 * Reads the notice text and url into extras, refreshes the pay channels twice and then calls
	 * startPay in every outcome.
	 */
	protected void queryMarquee() {

		PayLog.debug(TAG, "获取收银台公告信息，begin.");
		new MarqueeTask(this.activity).request(new StringCallback() {
			@Override
			public void onResponse(String apiRet, Context maContext) {
				PayLog.debug(TAG, "获取收银台公告信息，end.  result = " + apiRet);
				String url = "";
				String text = "";
				try {
					JSONObject jsObjRoot = new JSONObject(apiRet);
					// Only error_code "0" fills text and url; a JSONException leaves both empty,
					// or text set and url empty when only the url key is missing.
					if (jsObjRoot.getString("error_code").equals("0")) {
						JSONObject jsobjContent = jsObjRoot
								.getJSONObject("content");
						JSONObject jsobjData = jsobjContent
								.getJSONObject("data");
						text = jsobjData.getString("msg");
						url = jsobjData.getString("url");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Pay.this.payIntent.putExtra("marquee_url", url);
				Pay.this.payIntent.putExtra("marquee_text", text);
				// Both refreshers are built before the first request so the second can be started
				// from inside the first one's callback.
				final PayChannelRefresher refleshchannel = new PayChannelRefresher(
						maContext.getApplicationContext(), Pay.this.payIntent);
				final PayChannelRefresher refleshchannel2 = new PayChannelRefresher(
						maContext.getApplicationContext(), Pay.this.payIntent);
				refleshchannel
						.refresh(new JsonCallback() {
							@Override
							public void onResponse(int errCode, String errMsg,
									JSONObject remoteContent) {
								PayLog.debug(TAG, "联网刷新 支付通道，  localErrCode = "
										+ errCode);
								PayLog.debug(TAG, "联网刷新 支付通道，  localErrMsg = "
										+ errMsg);
								PayLog.debug(TAG, "联网刷新 支付通道，  remoteContent = "
										+ remoteContent);
								// On success the first response is parsed into pay types and
								// saved, then the second refresh runs without a loading view.
								if (errCode == 0 && remoteContent != null) {
									// 成功
									String result = remoteContent.toString();
									PayTypeStore
											.savePayTypes(Pay.this.activity,
													PayTypeStore
															.parsePayTypes(Pay.this.activity,
																	result));
									refleshchannel2.setShowLoading(false);
									refleshchannel2
											.refresh(new JsonCallback() {
												@Override
												public void onResponse(int secondErrCode,
														String secondErrMsg,
														JSONObject secondContent) {

													// The second response is not stored here; it only
													// decides whether a network toast is shown before
													// startPay.
													if (secondErrCode == 0 && secondContent != null) {
														// 成功
														Pay.this.startPay();

													} else {
														ToastUtil
																.showAt(Pay.this.activity,
																	SdkStrings
																	.getString(TextKey.network_not_connected),
																0, 80);
														Pay.this.startPay();
													}
												}
											}, RefreshHelper.getStyle("4"));

								} else {
									// When the first refresh fails, the stored channels stay
									// unchanged and startPay still runs after the toast.
									ToastUtil
											.showAt(Pay.this.activity,
												SdkStrings
												.getString(TextKey.network_not_connected),
											0, 80);
									Pay.this.startPay();
								}

							}
						}, RefreshHelper.getStyle("4"));
			}
		});
	}

	@Override
	public void run(ControlHost controlHost, Intent intent) {
		// An unknown callback id finishes the host at once, before any field is set.
		if (!CallbackManager.isValid(intent.getLongExtra("callback_id", 0L))) {
			((Activity) controlHost).finish();
		} else {
			activity = (Activity) controlHost;
			this.payIntent = intent;
			this.functionCode = this.payIntent.getIntExtra("function_code", 0);
			// The checks run in order: network, access token, login, then user id, and the first
			// one to fail finishes the activity.
			if (!NetworkTypeUtils.isConnected(activity)) {
				ToastUtil.show(activity, "网络环境不通");
				((Activity) controlHost).finish();
			} else if (TextUtils.isEmpty(intent.getStringExtra("access_token"))) {
				ToastUtil.showAt(activity, "支付参数ACCESS_TOKEN为空，无法调用支付",
						1, 80);
				PayLog.debug("Pay",
						"支付参数ACCESS_TOKEN为空，无法调用支付");
				activity.finish();
			} else if (!CookieStore.isLoggedIn()) {
				ToastUtil.showAt(activity, "请登录后，再支付", 1, 80);
				PayLog.debug("Pay",
						"用户未登录，QT为空，无法调用支付");
				activity.finish();
			} else {
				String userId = intent.getStringExtra("qihoo_user_id");
				if (TextUtils.isEmpty(userId)) {
					ToastUtil.showAt(activity,
							"支付参数QIHOO_USER_ID为空，无法调用支付",
							1, 80);
					PayLog.debug("Pay",
							"支付参数QIHOO_USER_ID为空，无法调用支付");
					activity.finish();
				} else {
					// The intent's user id is adopted only when the session has none; an existing
					// session id is kept.
					if (TextUtils.isEmpty(CookieStore.getUserId())) {
						CookieStore.setUserId(userId);
					}
					String appUserName = this.payIntent.getStringExtra("app_user_name");
					LoginLog.debug("paydebug", "appname:" + appUserName);
					String name = stripSpecialChars(appUserName);
					// When the name is empty after cleaning, or was null, "undefine_name" is
					// stored in its place.
					if (TextUtils.isEmpty(name)) {
						name = "undefine_name";
					}
					LoginLog.debug("paydebug", "appname1:" + name);
					this.payIntent.putExtra("app_user_name", name);
					// 通过反射把生命周期回调交给宿主Activity
					try {
						// getDeclaredMethod only finds a method declared on the host's own class,
						// not one it inherits; each failure is only logged and run returns with
						// the activity still open.
						activity.getClass().getDeclaredMethod("setActivityControl", BaseActivityControl.class)
								.invoke(activity, new PayActivityControl(this, controlHost));
					} catch (SecurityException e) {
						PayLog.error("Pay", e.toString());
					} catch (NoSuchMethodException e) {
						PayLog.error("Pay", e.toString());
					} catch (IllegalArgumentException e) {
						PayLog.error("Pay", e.toString());
					} catch (IllegalAccessException e) {
						PayLog.error("Pay", e.toString());
					} catch (InvocationTargetException e) {
						PayLog.error("Pay", e.toString());
					}
				}
			}
		}
	}
}
