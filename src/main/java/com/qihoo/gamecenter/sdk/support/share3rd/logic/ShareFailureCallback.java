/*
 * Runnable posted by ShareController.onResume that reports a failed share, code 3 with code string
 * -1, to the current sharer's callback.
 */
package com.qihoo.gamecenter.sdk.support.share3rd.logic;

class ShareFailureCallback implements Runnable {

    final ShareController shareController;

    ShareFailureCallback(ShareController shareController) {
        this.shareController = shareController;
    }

    @Override
    public void run() {
        // Reads sharer when it runs, not when it was posted, so the report goes to whichever
        // sharer is current at that time.
        if (shareController.sharer.getCallback() != null) {
            shareController.sharer.getCallback().onShareResult(3,
                    "-1",
                    "\u5206\u4eab\u5931\u8d25");
        }
    }
}
