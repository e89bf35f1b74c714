/*
 * Runs AppCheck's requests on this handler's thread, chosen by the message code: 1 shows the
 * float, 2 hides it, 3 reloads the menu and 4 calls hideUiForGame; other codes are ignored.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.os.Handler;
import android.os.Message;

import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;

class MessageHandler extends Handler {
	final AppCheck  appCheck;

	MessageHandler(AppCheck appCheck){
		super();
		this.appCheck=appCheck;
	}

    @Override
    public void handleMessage(Message msg) {
        // Exceptions and Errors, including a ClassCastException when obj is not a CheckRecord, are
        // logged and swallowed, so one bad message does not end the looper thread.
        try {
            switch (msg.what) {
	            case 1: // 更新浮窗
	            LogUtils2.logDebug("QAppCheck", "receive  ON_SHOW_FLOAT_MSG");
	                appCheck.showFloat((CheckRecord) msg.obj);
	                break;
					case 2: // 隐藏浮窗
						LogUtils2.logDebug("QAppCheck", "ON_HIDE_FLOAT_MSG");
						appCheck.hideFloat();
						break;
					case 3: // 重新加载浮窗菜单项
						LogUtils2.logDebug("QAppCheck", "RELOAD_FLOAT_MENU_ITEM_CONF");
		                appCheck.reloadFloatMenu((CheckRecord)msg.obj);
						break;
	            case 4:
	            	LogUtils2.logDebug("QAppCheck", "HIDE_UI_WITH_RUN_GAME");
					appCheck.hideUiForGame((CheckRecord) msg.obj);
	            	break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.logDebug("QAppCheck", "ex: " + e.toString());
        } catch (Error e) {
            e.printStackTrace();
            LogUtils2.logDebug("QAppCheck", "err: " + e.toString());
        }
    }

}
