/*
 * A ByteArrayOutputStream whose backing arrays come from a ByteArrayPool and go back to it. Both
 * write methods grow the buffer through ensureCapacity before delegating, so the superclass never
 * reallocates. close hands the current buffer back to the pool and drops it.
 */
package com.pelvovan.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream
  extends ByteArrayOutputStream
{
  private final ByteArrayPool pool;
  
  public PooledByteArrayOutputStream(ByteArrayPool pool, int size)
  {
    this.pool = pool;
    // Sizes below 256 are raised to 256.
    this.buf = pool.getBuf(Math.max(size, 256));
  }
  
  private void ensureCapacity(int extra)
  {
    if (this.count + extra > this.buf.length)
    {
      // Asks for twice the needed length: a count of 200 plus 100 extra requests 600. The contents
      // are copied before the old array goes back to the pool.
      byte[] newBuf = this.pool.getBuf((extra + this.count) * 2);
      System.arraycopy(this.buf, 0, newBuf, 0, this.count);
      this.pool.returnBuf(this.buf);
      this.buf = newBuf;
    }
  }
  
  @Override
  public final void close()
    throws IOException
  {
    // After this, buf is null, so the stream must not be written or read again.
    this.pool.returnBuf(this.buf);
    this.buf = null;
    super.close();
  }
  
  @Override
  public final void finalize()
  {
    this.pool.returnBuf(this.buf);
  }
  
  @Override
  public final synchronized void write(int oneByte)
  {
    ensureCapacity(1);
    super.write(oneByte);
  }
  
  @Override
  public final synchronized void write(byte[] buffer, int offset, int len)
  {
    ensureCapacity(len);
    super.write(buffer, offset, len);
  }
}
