/*
 * Posted by showFloat to run three seconds later; it starts the menu load, then clears
 * delayPending so another show can be scheduled, and marks showDone.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

class DelayedShowTask implements Runnable {
    final AppCheck    appCheck;
    final CheckRecord record;

    DelayedShowTask(AppCheck    appCheck, CheckRecord record){
        this.appCheck=appCheck;
        this.record=record;
    }

    @Override
    public void run() {
        appCheck.loadConfFromServer(record);
        AppCheck.delayPending = false;
        appCheck.showDone = true;
    }
}
