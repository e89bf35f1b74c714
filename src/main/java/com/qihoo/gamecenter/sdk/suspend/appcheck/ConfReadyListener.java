/*
 * Receives the menu configuration requested by AppCheck.loadConfFromServer and, unless AppCheck
 * was destroyed, stores the items in the static list and the float info on the instance before
 * showing the icon.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon.FloatIconMenuListener;
import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;

import java.util.List;

class ConfReadyListener implements FloatIconMenuListener {
    final AppCheck  appCheck;

    ConfReadyListener(AppCheck  appCheck){
        this.appCheck=appCheck;
    }

    @Override
    public void onMenuConfReady(List mcl, CheckRecord record, final FloatInfoListener fii) {
        if(!appCheck.destroyed){
            LogUtils2.logDebug("QAppCheck", "loadConfFromServer onMenuConfReady");
            AppCheck.floatMenuItems=mcl;
            appCheck.floatInfo=fii;
            // Items and info must be set first, because showGameUnionUi reads both.
            appCheck.showGameUnionUi(record);
        }
    }
}
