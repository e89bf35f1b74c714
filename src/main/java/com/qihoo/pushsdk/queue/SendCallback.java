/*
 * Reports the result for a queued packet key and whether it was resent.
 */
package com.qihoo.pushsdk.queue;

public interface SendCallback {

    void onResult(String packetKey, boolean isResend);
}
