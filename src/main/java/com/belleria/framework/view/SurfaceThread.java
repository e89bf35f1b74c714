package com.belleria.framework.view;

import android.os.SystemClock;

/**
 * SurfaceView绘图线程
 * @see WSSurfaceView
 *
 */
final class SurfaceThread extends Thread {
	/**
	 * The loop runs until this flag is set; halt() sets it to end run().
	 */
	private volatile boolean halted = false;
	final WSSurfaceView surface;

	/**
	 * 初始化绘图线程
	 */
	SurfaceThread(WSSurfaceView view) {
		super("SurfaceThread");
		surface = view;
	}

	/**
	 * 等待线程退出run()
	 */
	public final void halt() {
		// This must be set before join(), or join() would block forever on a loop that never
		// exits.
		halted = true;
		try {
			join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 线程处理，驱动动画对象绘制
	 * @see WSSurfaceView
	 */
	@Override
	public final void run() {
		while (!halted) {
			// 记录曝光开始时间
			long exposureStart = SystemClock.uptimeMillis();
			// 驱动View绘制
			WSSurfaceView.access$2000(surface);
			// 计算曝光时间
			long exposureEnd = SystemClock.uptimeMillis();
			// Whatever part of frameInterval drawing did not use is slept off, so each frame takes
			// at least frameInterval ms. For example, with a 40 ms interval and 15 ms of drawing,
			// it sleeps 25 ms.
			long remainTime = WSSurfaceView.frameInterval - (exposureEnd - exposureStart);
			if (remainTime > 0L) {
				// 未达到帧率时间间隔，需要休眠
				try {
					Thread.sleep(remainTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
