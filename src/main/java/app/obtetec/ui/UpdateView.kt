package app.obtetec.ui

import android.content.Intent
import io.reactivex.rxjava3.core.Completable as CompletableFromAction

interface UpdateView {

  fun onProgress()

  fun installApk(intent: Intent): CompletableFromAction

  fun showProgress(progress: Int)

  fun onDismiss()
}
