package com.google.android.apps.work.dornerix;

import android.app.DownloadManager;
import android.database.Cursor;

/** Polls the progress of a download and reports it every second. */
public final class DownloadProgressPoller implements Runnable {
  public final DownloadTracker downloader;
  public final DownloadTracker.ProgressListener listener;

  public DownloadProgressPoller(DownloadTracker downloader, DataRecoveryNotification listener) {
    this.downloader = downloader;
    this.listener = listener;
  }

  /**
   * Reschedules itself every second until downloader.finished is set.
   */
  @Override
  public void run() {
    DownloadTracker downloader = this.downloader;
    if (!downloader.finished) {
      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloader.downloadId);
      Cursor cursor = null;
      int bytesSoFar;
      int totalSize;
      try {
        cursor = downloader.downloadManager.query(query);
        cursor.moveToFirst();
        bytesSoFar = cursor.getInt(cursor.getColumnIndex("bytes_so_far"));
        totalSize = cursor.getInt(cursor.getColumnIndex("total_size"));
      } catch (Throwable e) {
        // The cursor is closed on this error path before rethrowing. On the normal path it is
        // closed after reading.
        if (cursor != null) {
          cursor.close();
        }
        throw e;
      }
      float fraction;
      // An unknown or zero total size reports 0 rather than dividing by it.
      if (totalSize > 0) {
        fraction = (float) bytesSoFar / totalSize;
      } else {
        fraction = 0.0F;
      }
      cursor.close();
      float progress = fraction >= 0.0F ? fraction : 0.0F;
      ((DataRecoveryNotification) listener).setup.reportProgress(0.05F + 0.2F * progress);
      downloader.handler.postDelayed(this, 1000L);
    }
  }
}
