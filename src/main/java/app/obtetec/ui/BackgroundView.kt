/*
 * Serves as the default update view with no UI: progress callbacks do nothing, and installApk
 * returns a Completable that launches the install intent through IntentAction when subscribed.
 */
package app.obtetec.ui

import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class BackgroundView(val context: Context) : UpdateView {

  override fun onProgress() {
  }

  override fun installApk(intent: Intent): CompletableFromAction = CompletableFromAction(
    IntentAction(
      kind = 0,
      target = this,
      payload = intent,
    ),
  )

  override fun showProgress(progress: Int) {
  }

  override fun onDismiss() {
  }
}
