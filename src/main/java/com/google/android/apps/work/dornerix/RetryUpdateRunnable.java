package com.google.android.apps.work.dornerix;

import androidx.compose.foundation.text.selection.y_2;

/**
 * Runs one more update attempt with the same UI options, RETRY_DELAY_MS after a failed one.
 */
public final class RetryUpdateRunnable implements Runnable {
  public final PackageUpdateScheduler scheduler;
  public final y_2 uiOptions;

  public RetryUpdateRunnable(PackageUpdateScheduler scheduler, y_2 uiOptions) {
    this.scheduler = scheduler;
    this.uiOptions = uiOptions;
  }

  @Override
  public void run() {
    scheduler.startUpdate(uiOptions);
  }
}
