package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class z0_2 {
  public static final ExecutorService a =
      g0_2.a("awaitEvenIfOnMainThread task continuation executor");

  /**
   * Awaits the task and returns the result if it is complete even if this code is running on the
   * main thread.
   *
   * @throws InterruptedException if awaiting is interrupted
   * @throws TimeoutException if awaiting takes too long
   */
  public static <T> T a(t6.g_2<T> task)
      throws InterruptedException, TimeoutException {
    // Count of one, so a single countDown ends the wait before four seconds.
    final CountDownLatch latch = new CountDownLatch(1);

    // The continuation runs on executor a, not on the calling thread, which stays blocked in await
    // below.
    task.e(a, new v0(latch));

    // Throws InterruptedException if this thread is interrupted.
    latch.await(4, TimeUnit.SECONDS);

    // These checks run whether the wait ended early or timed out. TimeoutException is thrown only
    // when none of them match.
    if (task.m()) {
      return task.i();
    }

    if (task.k()) {
      throw new CancellationException("Task is already canceled");
    }

    if (task.l()) {
      throw new IllegalStateException(task.h());
    }

    throw new TimeoutException();
  }
}
