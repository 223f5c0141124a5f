package com.google.android.apps.work.dpcsupport;

import androidx.compose.foundation.text.selection.WorkingEnvironmentUiOptions;

/**
 * Runs one more update attempt with the same UI options, RETRY_DELAY_MS after a failed one.
 */
public final class RetryUpdateRunnable implements Runnable {
  public final PackageUpdateScheduler scheduler;
  public final WorkingEnvironmentUiOptions uiOptions;

  public RetryUpdateRunnable(PackageUpdateScheduler scheduler, WorkingEnvironmentUiOptions uiOptions) {
    this.scheduler = scheduler;
    this.uiOptions = uiOptions;
  }

  @Override
  public void run() {
    scheduler.startUpdate(uiOptions);
  }
}
