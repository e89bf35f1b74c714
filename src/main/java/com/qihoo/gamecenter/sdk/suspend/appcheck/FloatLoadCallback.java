/*
 * Receives the float info loaded for FloatLoadTask. Unless AppCheck was destroyed in the meantime,
 * it stores the info in FloatInfoRepository, builds the FloatWindow, queues a show message and
 * registers the login receiver.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoCallback;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoRepository;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatWindow;
import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;
import com.qihoo.gamecenter.sdk.suspend.personal.PersonalRegistry;

class FloatLoadCallback implements FloatInfoCallback {
    final FloatLoadTask task;

    FloatLoadCallback(FloatLoadTask task){
        this.task=task;
    }

    @Override
    public void onFloatInfoLoaded(FloatInfoListener requestInfo) {
        LogUtils2.logDebug("QAppCheck", "---------------------------4------------------ FloatInfoRequest.asyncHandle:"+task.initTask.appCheck.destroyed+"   [FloatInfos:"+(requestInfo!=null? requestInfo.floatInfos.size() : "null")+"]");
        if (!task.initTask.appCheck.destroyed) {
            // 加载完浮窗配置后，初始化floatWindow，显示浮窗，注册广播监听
            FloatInfoRepository.getInstance().setFloatInfo(requestInfo);
            // The window is built before the show message is queued, so showGameUnionUi has it to
            // pass on when the show runs later.
            task.initTask.appCheck.floatWindow = new FloatWindow(task.initTask.appCheck.appContext);
            task.initTask.appCheck.sendShowMessage();
            // Registered only here, so a destroy before loading finishes leaves the receiver
            // unregistered; in the normal case, destroy unregisters it.
            PersonalRegistry.registerLoginReceiver(task.initTask.appCheck.appContext, task.initTask.appCheck.loginReceiver);
        }
    }
}
