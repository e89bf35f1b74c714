/*
 * Keeps one process-wide controller that shows and hides a floating icon menu over the host
 * activity. init4 stores the context and activity, starts a URL fetch, a background manifest check
 * and a FloatInitTask thread, and clears any icon already shown. Show requests go as message 1
 * through MessageHandler to showFloat, which calls loadConfFromServer three seconds later;
 * ConfReadyListener then stores the returned items and calls showGameUnionUi. floatShown,
 * suspended, delayPending and the menu list are static, so a new instance made after destroy sees
 * their values.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qihoo.gamecenter.sdk.common.stat.StatEvents;
import com.qihoo.gamecenter.sdk.common.stat.StatHelper;
import com.qihoo.gamecenter.sdk.common.util.ToastUtil;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinManager;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinNotifier;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.BulletinRequestManager;
import com.qihoo.gamecenter.sdk.support.competitionbulletin.CompetitionManager;
import com.qihoo.gamecenter.sdk.support.utils.AppConfigUtils;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoRepository;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatWindow;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon.FloatIconManager;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon.FloatIconMenu.FloatIconConfig;
import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;
import com.qihoo.gamecenter.sdk.suspend.personal.PersonalRegistry;
import com.qihoo.sdkplugging.host.ApkPluggingManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppCheck {
	private static Set registeredSet = new HashSet();
	private static Set blockedSet = new HashSet();
	private Activity activity = null;
	Context appContext = null;
	FloatWindow floatWindow = null;
	private List menuConfList;
	/**
	 * Set by showFloat and cleared by hideFloat; showGameUnionUi draws nothing unless it is true.
	 */
	private static boolean floatShown=false;
	private static boolean suspended=false;
	boolean showDone=false;
	/**
	 * Filled by ConfReadyListener and emptied by hideFloat; a null or empty list means
	 * showGameUnionUi shows nothing.
	 */
	static List floatMenuItems=null;
	FloatInfoListener floatInfo = null;
	/**
	 * Handler() without an explicit Looper binds to the thread that builds the instance, so the
	 * first getInstance call must run on a thread that has a Looper.
	 */
	public Handler handler = new MessageHandler(this);
	private static AppCheck instance = null;
	private boolean enabled = true;
	/**
	 * Checked by ConfReadyListener and FloatLoadCallback so results arriving after destroy are
	 * discarded.
	 */
	boolean destroyed=false;

	BroadcastReceiver loginReceiver=new LoginReceiver(this);
	
	private AppCheck() {
		super();
		this.menuConfList = null;
	}
	
	/**
	 * Builds the instance lazily; because destroy sets instance to null, the next call creates a
	 * fresh one with a new handler and receiver.
	 */
	public static AppCheck getInstance() {
		if (instance==null)
			instance=new AppCheck();
		return instance;
	}

	/**
	 * Queues a show message rather than showing directly, so the delay and the suspended check
	 * still apply.
	 */
	void onLoginSuccess(Context context){
		LogUtils2.logDebug("QAppCheck", "loginSuccess");
		sendShowMessage();
		AppConfigUtils.refreshOnLogin();
	}

	void postConfigError(Handler handler, String message){
		handler.post(new ToastTask(this,message, handler));
	}

	final void hideUiForGame(CheckRecord record){
	}

	/**
	 * Allows only one delayed show at a time. With two show requests one second apart, the first
	 * posts a DelayedShowTask and the second only sets floatShown, so the first record is the one
	 * loaded.
	 */
	static boolean delayPending = false;
	final void showFloat(CheckRecord record){
		if (appContext != null && record != null && !isSuspended()) {
			floatShown=true;
			if(!delayPending) {
				delayPending = true;
				handler.postDelayed(new DelayedShowTask(this, record), 3000);
			}
		}
	}

	final void reloadFloatMenu(CheckRecord record){
		if (appContext != null){
			loadConfFromServer(record);
		}
	}

	private void reset() {
	}

	/**
	 * The record carries the current package and the time in milliseconds as text; the message is
	 * handled later on the handler's thread, not during this call.
	 */
	final void sendShowMessage(){
        Message message = new Message();
        message.what = 1;

        final String timeStr = System.currentTimeMillis() + "";
        final CheckRecord record = new CheckRecord();
        final String pkg = getCurrentPackage();
        record.setPackageName(pkg);
        record.setTimestamp(timeStr);
        message.obj = record;
        handler.sendMessage(message);
	}

	/**
	 * Null arguments keep the earlier context or activity. appContext must be set before
	 * loadConfig and checkManifest, because both read it.
	 */
	public void init4(Context context, Activity _activity) {
		LogUtils2.logDebug("QAppCheck", " come to QAppCheck init().");
		if (context != null)
			this.appContext = context;
		if (_activity != null)
			this.activity=_activity;
		destroyed=false;
		showDone=false;
		loadConfig();
		checkManifest(); // test manifest settings.

		FloatIconManager.getInstance(activity);
		hideFloat();

		final Handler h = new Handler();
		new Thread(new FloatInitTask(this,h,appContext)).start();

		LogUtils2.logDebug("QAppCheck", "---------  init  end -------------.");
	}
	
	/**
	 * Removes the current icon before requesting menu configuration; it reappears only when
	 * ConfReadyListener receives the result and the instance is not destroyed.
	 */
	public void loadConfFromServer(CheckRecord record) {
		LogUtils2.logDebug("QAppCheck", "loadConfFromServer destroyAndHide");
		FloatIconManager.getInstance(activity).destroyAndHide();

		FloatInfoRepository.getInstance().loadMenuConf(appContext, record, new ConfReadyListener(this));
	}

	public void setFloatTitle(String title){
		if (activity!=null)
			FloatIconManager.getInstance(activity).setTitle(title);
	}
	public void setMenuConf(List cfgList){
		menuConfList=cfgList;
	}
	public void setSuspended(boolean b){
		suspended=b;
	}
	public void checkManifest(){
		Handler handler=new Handler();
		new Thread(new ManifestChecker(this, handler)).start();
	}
	/**
	 * Shows only when floatShown is true and the menu list is non-empty; isVisible reads the same
	 * flag. Any Throwable from showing or from the stat events ends in a toast instead of a crash.
	 */
	public void showGameUnionUi(CheckRecord record){
		LogUtils2.logDebug("QAppCheck", "showGameUnionUi");
		if(isFloatShown()){
			if(isVisible() && appContext!=null){
				if(floatMenuItems!=null && floatMenuItems.size()>0){
					FloatIconConfig config=new FloatIconConfig();
					config.label="更多";
					config.visible=true;
					try {
						FloatIconManager.getInstance(activity).show(floatMenuItems, config, floatWindow, floatInfo);
						if(appContext != null) {
							HashMap<String , String> map = new HashMap<>();
							String iconUrl = (floatInfo != null ? floatInfo.iconUrl : "");
							map.put("iconurl", iconUrl);
							StatHelper.onEvent(appContext, "360sdk_support_base_floaticon_show", map);
							StatHelper.onEvent(appContext, StatEvents.BASE_FLOAT_ICON_SHOW, map);

							HashMap<String , String> fromMap = new HashMap<>();
							fromMap.put("from","base_icon");
							StatHelper.onEvent(activity, "360sdk_support_floaticon_show_total", fromMap);
						}
					} catch (Throwable e) {
						ToastUtil.showToast(appContext, "由于activity初始化未完成，导致浮窗无法显示!");
					}
				}
			}
		}
	}
	public void setFloatIconVisible(boolean show){
		if (activity!=null)
			FloatIconManager.getInstance(activity).setVisible(show);
	}
	public boolean isVisible(){
		return isFloatShown();
	}
	public String getPackageName(){
		return appContext!=null?appContext.getPackageName():"";
	}
	
	public List getMenuConf(){
		return menuConfList;
	}
	
	public FloatInfoListener getFloatInfo() {
		return floatInfo;
	}

	public boolean isFloatShown(){
		return floatShown;
	}
	public boolean isSuspended(){
		return suspended;
	}
	
	public String getCurrentPackage(){
		return appContext == null ? "" : appContext.getPackageName();
	}
	
	protected void loadConfig(){
		if (appContext!=null){
			BbsUrlRequest.fetchBbsUrlAsync(appContext, new FloatInfoCallbackImpl(this));
		}
	}
	
	/**
	 * Unlike sendShowMessage, this reloads at once on the calling thread, skipping the handler,
	 * the delay and the suspended check.
	 */
	public void sendFloatMessage(){
        final String timeStr = System.currentTimeMillis() + "";
        final CheckRecord record = new CheckRecord();
        final String pkg = getCurrentPackage();
        record.setPackageName(pkg);
        record.setTimestamp(timeStr);
        reloadFloatMenu(record);
	}

	/**
	 * Hides the icon while activity is still set, then unregisters the receiver, clears the
	 * singleton and sets destroyed so pending callbacks ignore their results.
	 */
	public void destroy(){
		hideFloat();
		reset();

		if(appContext != null)
			PersonalRegistry.unregisterLoginReceiver(appContext, loginReceiver);

		instance = null;

		destroyed = true;

		BulletinManager.getInstance().destroy();
		CompetitionManager.getInstance().destroy();
		BulletinNotifier.getInstance().release(true);
		BulletinRequestManager.getInstance().destroy();

		if(ApkPluggingManager.getInstance().isPluginCanWork()){
			ApkPluggingManager.getInstance().doPluggingCommand(1, 31, 19, null);
		}
	}
	
	public void hideFloat() {
		floatShown=false;
		if(floatMenuItems!=null)
			floatMenuItems.clear();
		floatMenuItems=null;
		LogUtils2.logDebug("QAppCheck", "onMsgHideGameUnionUi destroyAndHide");
		if (activity != null && FloatIconManager.getInstance(activity)!=null)
			FloatIconManager.getInstance(activity).destroyAndHide();
	}
}
