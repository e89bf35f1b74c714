/*
 * Immutable pair of a crashed thread and its throwable, so one Message.obj can carry both to
 * handleMessage.
 */
package com.b.a.crash;

public final class CrashRecord
{
  private final Thread thread;
  private final Throwable throwable;
  
  public CrashRecord(Thread thread, Throwable throwable)
  {
    this.thread = thread;
    this.throwable = throwable;
  }
  
  public final Thread getThread()
  {
    return this.thread;
  }
  
  public final Throwable getThrowable()
  {
    return this.throwable;
  }
}
