/*
 * Runnable base whose run calls doWork and discards any Throwable, so a failing task never
 * propagates to the executor thread.
 */
package com.qihoo.qpush.report;

public abstract class SafeTask implements Runnable {

    public abstract void doWork();

    @Override
    public void run() {
        try {
            doWork();
        } catch (Throwable throwable) {
        }
    }
}
