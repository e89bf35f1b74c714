package com.pelvovan.io;

/**
 * A pool of byte buffers that PooledByteArrayOutputStream takes its buffers from and gives them
 * back to. This package is a renamed copy of Volley's toolbox, so the pool is Volley's own.
 */
public class ByteArrayPool extends com.android.volley.toolbox.ByteArrayPool {
	/**
	 * sizeLimit is the most bytes the pool keeps across all its buffers.
	 */
	public ByteArrayPool(int sizeLimit) {
		super(sizeLimit);
	}
}
