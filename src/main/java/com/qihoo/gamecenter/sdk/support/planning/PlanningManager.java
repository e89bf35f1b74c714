/*
 * Shows an activity prompt as a full-screen transparent panel added through the WindowManager, and
 * limits how often it appears per user and app within 24 hours. Both public show methods first
 * hide any earlier panel and rebuild the view for the given context. They then fill the view and
 * add it to the window once, which viewAdded tracks. The display limits live in one
 * SharedPreferences file that holds the stored qid, app key, window start time, shown count and
 * per-day cap. While the panel is shown, a broadcast receiver hides it and restores it as the app
 * moves to the background or the top. The panel's buttons route the stored directUrl and post a
 * delayed message to PlanningManagerHandler.
 */
package com.qihoo.gamecenter.sdk.support.planning;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.qihoo.gamecenter.sdk.common.AppStateMonitor;
import com.qihoo.gamecenter.sdk.common.stat.StatReporter;
import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.support.bbs.BbsPageLauncher;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinManager;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinUrlHandler;
import com.qihoo.gamecenter.sdk.support.gameunionplugin.GameUnionPluginHelper;
import com.qihoo.gamecenter.sdk.support.planning.view.PlanningView;
import com.qihoo.gamecenter.sdk.support.utils.SdkLog;
import com.qihoo.stat.QHStatDo;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A single shared instance. The field context is fixed by the first getInstance call, but each
 * show call rebuilds the view and window manager from its own context argument.
 */
public class PlanningManager {

    private static PlanningManager instance = null;
    /**
     * Set by showPlanningEntry and compared by shouldDisplay with the stored qid. It stays empty
     * until that first call.
     */
    private String qid = "";
    boolean isLandscape = false;
    private int activityId = 0;
    PlanningView planningView;
    /**
     * Target for the info button, set by both show paths before the view is filled.
     */
    String directUrl;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * True from addView until hidePlanningView, so the same view is never added to the window
     * twice.
     */
    private boolean viewAdded = false;
    Context context;
    PlanningManagerHandler handler;
    /**
     * Non-null while a listener is registered with AppStateMonitor. The listener clears this field
     * itself on the first state change.
     */
    AppStateMonitor.Listener appStateListener;
    private BroadcastReceiver visibilityReceiver;

    private PlanningManager(Context context) {
        this.context = context;
        // The same manager is passed twice: the handler keeps it both as a strong field and as a
        // weak reference.
        handler = new PlanningManagerHandler(this, this);
        initView(context);
    }

    public static PlanningManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlanningManager(context);
        }
        return instance;
    }

    /**
     * Removes the view only when it is attached (getParent non-null), so it does nothing to the
     * window when no panel is shown. It still resets viewAdded and drops the visibility receiver
     * in every case.
     */
    final void hidePlanningView() {
        SdkLog.debug("PlanningManager", " --> hidePlanningView()");
        if (planningView != null && planningView.getParent() != null) {
            windowManager.removeView(planningView);
        }
        viewAdded = false;
        unregisterReceivers();
    }

    /**
     * Stores the server's per-day cap. A missing display_perday arrives as 0, and then the count
     * check in shouldDisplay can never pass.
     */
    private void savePerDayLimit(int limint) {
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        sp.edit().putInt("huodong_dispay_perday", limint).commit();
    }

    private void showPlanningView(String url, String title, String desc, final int activityid) {

        registerReceivers();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(desc) || !DeviceInfo.isNetworkAvailable(context)) {
            return;
        }
        // shouldDisplay also writes the stored count, so it must run only once per show attempt.
        if (!shouldDisplay()) {
            return;
        }
        // Content is only set when both texts are present and the network is up; otherwise
        // nothing is shown and no showing is counted.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && DeviceInfo.isNetworkAvailable(context)) {
            planningView.setContent(title, desc, url, activityid);
            BulletinManager.getInstance().onPlanningShown();
        }
        if (!viewAdded) {
            windowManager.addView(planningView, layoutParams);
            viewAdded = true;
        }
    }

    /**
     *
     * 保存当前唤醒的信息到本地
     */
    private void saveDisplayInfo() {
        // Starts a new 24-hour window by recording the current qid, the app key and the current
        // time as the window start. Each value is committed on its own.
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        sp.edit().putString("huodong_display_qid", qid).commit();
        String appkey = DeviceInfo.getAppKey(context);
        sp.edit().putString("huodong_display_appkey", appkey).commit();
        sp.edit().putLong("huodong_display_time", System.currentTimeMillis()).commit();
    }

    /**
     * 保存唤醒当前显示次数
     *
     * @param count
     */
    private void saveDisplayCount(final int count) {
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        sp.edit().putInt("huodong_dispay_count", count).commit();
    }


    /**
     * 获取当前已经显示的次数
     */
    private int getDisplayCount() {
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        return sp.getInt("huodong_dispay_count", 0);
    }

    /**
     * Returns 0 until savePerDayLimit has run.
     */
    private int getDisplayPerDay() {
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        return sp.getInt("huodong_dispay_perday", 0);
    }

    /**
     * 判断是否需要显示唤醒界面
     *
     * @return
     */
    private boolean shouldDisplay() {
        // Decides and records in one step: every branch that returns true also writes a new count,
        // so calling it without showing the panel still uses up one display.
        SdkLog.debug("PlanningManager", "isHuodongDisplay");
        boolean isShow = true;
        SharedPreferences sp = context.getSharedPreferences("huodong_dispay_perday", Context.MODE_PRIVATE);
        String sp_qid = sp.getString("huodong_display_qid", "");
        String sp_appkey = sp.getString("huodong_display_appkey", "");
        Long sp_time = sp.getLong("huodong_display_time", 0);
        int sp_count = sp.getInt("huodong_dispay_count", 0);

        int maxCount = getDisplayPerDay();
        SdkLog.debug("PlanningManager", "sp_qid+sp_appkey = " + sp_qid + " " + sp_appkey);
        SdkLog.debug("PlanningManager", "sp_count = " + sp_count);

        Long fartime = 0L;
        Long nowtime = System.currentTimeMillis();
        // No stored record exists, so this is a first show: it is allowed and a window opens with
        // count 1.
        if (TextUtils.isEmpty(sp_qid) || TextUtils.isEmpty(sp_appkey)) {
            isShow = true;
            saveDisplayInfo();
            saveDisplayCount(1);
        } else {
            // Elapsed time in whole seconds since the window start. For example, a start 30 hours
            // ago gives 108000, which is past 86400.
            fartime = nowtime - sp_time;
            fartime = fartime / 1000;
            SdkLog.debug("PlanningManager", "farTime = " + fartime);
            // Same user and app, inside 24 hours and below the cap: the panel shows and the count
            // goes up by one. With a cap of 3, counts 1 and 2 pass and become 2 and 3, and at 3
            // the call falls through to the next branch.
            if (sp_qid.equals(qid) && sp_appkey.equals(DeviceInfo.getAppKey(context)) && fartime < 24 * 3600 && sp_count < maxCount) {
                isShow = true;
                saveDisplayCount(getDisplayCount() + 1);
            } else if (sp_qid.equals(qid) && sp_appkey.equals(DeviceInfo.getAppKey(context))) {

                // The cap is reached: a fresh window with count 1 opens only once 24 hours have
                // passed, and before that the panel is suppressed.
                if (fartime >= 24 * 3600) {
                    isShow = true;
                    saveDisplayInfo();
                    saveDisplayCount(1);
                } else {
                    isShow = false;
                }
            } else {
                // A different qid or app key resets the window whatever the time or count.
                isShow = true;
                saveDisplayInfo();
                saveDisplayCount(1);
            }
        }
        return isShow;
    }

    /**
     * Replaces windowManager, layoutParams and planningView with new objects for the given
     * context. Any earlier view must be removed first, which both show paths do through
     * hidePlanningView.
     */
    private void initView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        SdkLog.debug("PlanningManager", "check Context:", (context instanceof Activity));

        // Full-screen panel that lets touches outside its bounds reach the windows behind
        // (FLAG_NOT_TOUCH_MODAL) and never takes key focus (FLAG_NOT_FOCUSABLE).
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE), PixelFormat.TRANSPARENT);
        layoutParams.gravity = Gravity.CENTER;
        planningView = new PlanningView(context);
        planningView.setOnPlanningClickListener(new PlanningView.OnPlanningClickListener() {
            @Override
            public void onOkClick() {
                hidePlanningView();
                HashMap<String, String> map = null;
                QHStatDo.event("360sdk_huodong_ok_btn_style2", map);
                StatReporter.onEvent(context, "360sdk_huodong_ok_btn_style2");
                // After 100 ms, message 100 makes the handler ask SystemMessageManager to check
                // messages.
                handler.sendEmptyMessageDelayed(100, 100);
                BulletinManager.getInstance().onPlanningHandled();
            }

            @Override
            public void onInfoClick() {
                // Tries three routes in order: the bulletin handler, then the game-union plugin,
                // then the BBS page with the orientation flag. Only the plugin route reports a
                // stat and calls onPlanningHandled.
                if (BulletinUrlHandler.canHandle(directUrl)) {
                    BulletinUrlHandler.handle(PlanningManager.this.context, directUrl);
                } else if (GameUnionPluginHelper.handleUrl(PlanningManager.this.context, directUrl)) {
                    HashMap<String, String> reportInfo = new HashMap<String, String>();
                    reportInfo.put("url", PlanningManager.this.directUrl);
                    reportInfo.put("from", "PlanningManager");
                    StatReporter.onEvent(PlanningManager.this.context, "360sdk_support_gameunion_plugin_call", reportInfo);
                    BulletinManager.getInstance().onPlanningHandled();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("screen_orientation", isLandscape);
                    BbsPageLauncher.open(PlanningManager.this.context, intent, PlanningManager.this.directUrl, "huodong", new BbsPageLauncher.Callback() {
                        @Override
                        public void onResult(boolean success) {
                        }
                    });
                }
                // Runs after whichever route was taken, so the panel closes in every case.
                hidePlanningView();
                HashMap<String, String> map = null;
                QHStatDo.event("360sdk_huodong_info_btn_style2", map);
                StatReporter.onEvent(PlanningManager.this.context, "360sdk_huodong_info_btn_style2");
            }
        });
    }

    private void registerReceivers() {
        if (visibilityReceiver == null) {
            // Switches between GONE and VISIBLE without removing the view, so viewAdded stays true
            // while the app is in the background.
            visibilityReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    SdkLog.debug("PlanningManager", "registerIntentReceivers = " + intent.getAction());
                    if (planningView != null) {
                        if ("action_app_on_top".equals(intent.getAction())) {
                            if (planningView.getVisibility() == View.GONE) {
                                planningView.setVisibility(View.VISIBLE);
                            }
                        } else if ("action_app_on_background".equals(intent.getAction())) {
                            if (planningView.getVisibility() == View.VISIBLE) {
                                planningView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_app_on_top");
            intentFilter.addAction("action_app_on_background");
            context.registerReceiver(visibilityReceiver, intentFilter);
        }
        // Registered only once per show. Clearing the field in the callback lets the next show
        // register a fresh listener.
        if (appStateListener == null) {
            appStateListener = new AppStateMonitor.Listener() {
                @Override
                public void onStateChanged() {
                    appStateListener = null;
                    unregisterReceivers();
                }
            };
            AppStateMonitor.getInstance().addListener(appStateListener);
        }
    }

    final void unregisterReceivers() {
        // unregisterReceiver throws for a receiver that is not registered; the exception is logged
        // and swallowed here.
        try {
            if (visibilityReceiver != null) {
                context.unregisterReceiver(visibilityReceiver);
                visibilityReceiver = null;
            }
        } catch (Exception e) {
            SdkLog.error("PlanningManager", e.toString());
        }
    }

    /**
     * Like showPlanningView but skips shouldDisplay, so the stored count and window are neither
     * checked nor changed.
     */
    public void showPlanningViewIgnoreDisplayCount(String url, String title, String desc, int activityid, Context context) {
        hidePlanningView();
        initView(context);
        this.directUrl = url;
        SdkLog.debug("PlanningManager", "showPlanningViewIgnoreDisplayCount, url: ", directUrl, " title: ", title, " content: ", desc);
        registerReceivers();
        // The network check uses the field context from construction, not the context argument.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc) && DeviceInfo.isNetworkAvailable(this.context)) {
            planningView.setContent(title, desc, directUrl, activityid);
            BulletinManager.getInstance().onPlanningShown();
        }
        if (!viewAdded) {
            windowManager.addView(planningView, layoutParams);
            viewAdded = true;
        }
    }

    /**
     * Reads the top-level isLandscape flag and then data.hd. When has_hd is false or data is
     * missing, it only posts message 100. When the argument itself is null, it posts nothing.
     */
    public void showPlanningEntry(String qid, JSONObject data, Context context) {
        hidePlanningView();
        initView(context);
        SdkLog.debug("PlanningManager", "showPlanning entry data = ", data, " qid = ", qid);
        this.qid = qid;
        Boolean isPortrait = true;
        isLandscape = data != null && data.optBoolean("isLandscape");
        if (data != null) {

            JSONObject dataObject = data.optJSONObject("data");

            if (dataObject != null) {
                Boolean isHuodong = dataObject.optBoolean("has_hd");
                if (isHuodong) {
                    JSONObject huodongobj = dataObject.optJSONObject("hd");
                    String title = huodongobj.optString("title");
                    String desc = huodongobj.optString("description");
                    directUrl = huodongobj.optString("direct_url");
                    int displayCount = huodongobj.optInt("display_perday");
                    activityId = huodongobj.optInt("activityid", 0);
                    // The cap is saved before showPlanningView, so shouldDisplay compares the
                    // count against this response's limit.
                    savePerDayLimit(displayCount);
                    showPlanningView(directUrl, title, desc, activityId);
                } else {
                    handler.sendEmptyMessageDelayed(100, 100);
                }
            } else {
                handler.sendEmptyMessageDelayed(100, 100);
            }
        }
    }
}
