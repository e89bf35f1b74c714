/*
 * Handles PlanningManager's delayed messages: message 100 makes SystemMessageManager, built from
 * the manager's context, check for messages.
 */
package com.qihoo.gamecenter.sdk.support.planning;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.qihoo.gamecenter.sdk.support.systemmessage.SystemMessageManager;

import java.lang.ref.WeakReference;

@SuppressLint("HandlerLeak")
class PlanningManagerHandler extends Handler {

    final PlanningManager manager;
    private WeakReference managerRef;

    public PlanningManagerHandler(PlanningManager manager, PlanningManager manager1) {
        this.manager = manager;
        this.managerRef = new WeakReference(manager1);
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops the message once the weak reference has been cleared. The strong manager field is
        // what supplies the context.
        PlanningManager manager1 = (PlanningManager) managerRef.get();
        if (manager1 == null) {
            return;
        }
        switch (msg.what) {
            case 100:
                SystemMessageManager.getInstance(manager.context).checkMessages();
                break;
        }
    }
}
