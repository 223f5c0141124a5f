/*
 * Defines the callbacks a presenter uses to show progress and request installation.
 */
package app.obtetec.ui

import android.content.Intent
import io.reactivex.rxjava3.core.Completable

interface UpdateView {

  fun onProgress()

  fun installApk(intent: Intent): Completable

  fun showProgress(progress: Int)

  fun onDismiss()
}
