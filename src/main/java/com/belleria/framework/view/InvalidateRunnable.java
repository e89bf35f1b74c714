/*
 * Posted each frame to the main-looper Handler so invalidate() runs on the UI thread.
 */
package com.belleria.framework.view;

final class InvalidateRunnable implements Runnable {
    final TimelineView view;

    InvalidateRunnable(final TimelineView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.invalidate();
    }
}
