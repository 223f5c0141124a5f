/*
 * Executor that gives every task a fresh HandlerThread named after the runnable's class, so no two
 * tasks share a thread.
 */
package app.dpcsupport;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Runs each task on its own short-lived HandlerThread.
public final class HandlerThreadExecutor
        implements Executor
{
  public HandlerThreadExecutor() {}
  
  @Override
  public final void execute(Runnable runnable)
          throws NullPointerException, RejectedExecutionException
  {
    if (runnable == null) {
      throw new NullPointerException("Runnable cannot be null");
    }
    HandlerThread thread = new HandlerThread(runnable.getClass().getName());
    thread.start();
    Handler handler = new Handler(thread.getLooper());
    handler.post(runnable);
    // quitSafely still runs messages already queued, so the posted runnable executes before the
    // looper stops and the thread ends.
    thread.quitSafely();
  }
}
