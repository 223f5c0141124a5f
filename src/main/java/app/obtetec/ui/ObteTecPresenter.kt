/*
 * Drives downloading and installing an update APK and reports progress to whichever UpdateView is
 * attached, falling back to BackgroundView when none is. A start first checks for an active
 * network. It then downloads through the repository with this presenter as progress listener,
 * switches to the main scheduler, waits for the status completable and asks the view to install
 * the file. One disposable tracks the running download, so cancel stops it and a new start is
 * ignored until it ends. No network and download errors both run LocationRejectRunnable with kind
 * 1.
 */
package app.obtetec.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.FileProvider
import app.actions.LocationRejectRunnable
import app.update.ObteTecRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import java.io.File
import mdm.adapter.ContextHolder
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.application.ApplicationStatusProvider
import pl.solberia.mimetec.domain.obtetec.ProgressListener
import pl.solberia.mimetec.domain.obtetec.UpdateDownloader
import rx.scheduler.SchedulerProvider

class ObteTecPresenter(
  updateDownloader: ObteTecRepository,
  private val installHelper: ContextHolder,
  private val backgroundView: BackgroundView,
  private val scheduler: SchedulerProvider,
  private val connectivityManager: ConnectivityManager,
  private val allowAppInstallation: ApplicationStatusProvider,
) : UpdatePresenter, ProgressListener {

  /**
   * EmptyDisposable reports itself as disposed, so the first downloadAndInstall call is allowed to
   * start.
   */
  var disposable: Disposable = EmptyDisposable.INSTANCE
  var view: UpdateView
  private val updateDownloader: UpdateDownloader
  /**
   * Last reported percentage, kept so a newly attached view can show it at once.
   */
  private var progress: Int

  init {
    this.updateDownloader = updateDownloader
    view = backgroundView
    progress = 0
  }

  override fun attachAndDownload(view: UpdateView, url: String) {
    this.view = view
    // Shows the stored progress before the network check, so the view is updated even when no
    // download starts.
    view.showProgress(progress)

    if (connectivityManager.activeNetworkInfo != null) {
      this.view.onProgress()
      this.view.showProgress(progress)
      downloadAndInstall(url)
    } else {
      CompletableFromAction(LocationRejectRunnable(1, this)).subscribe()
    }
  }

  override fun detachView() {
    // Detaching routes later progress and the install step to the background view, so a running
    // download can still finish.
    view = backgroundView
  }

  override fun startDownload(url: String) {
    if (connectivityManager.activeNetworkInfo != null) {
      view.onProgress()
      view.showProgress(progress)
      downloadAndInstall(url)
    } else {
      CompletableFromAction(LocationRejectRunnable(1, this)).subscribe()
    }
  }

  override fun cancel() {
    disposable.dispose()
  }

  override fun onProgress(progress: Int) {
    this.progress = progress
    view.showProgress(progress)
  }

  // Starts a download only while no earlier one is still running.
  private fun downloadAndInstall(url: String) {
    // The subscription returned by subscribe() reports disposed once it completes or errors, as
    // well as after cancel.
    if (disposable.isDisposed) {
      disposable = updateDownloader.download(url, this).observeOn(
        scheduler.main(),
      ).flatMapCompletable { file ->
        installFileOnDevice(file).andThen(view.installApk(getInstallationIntent(file)))
      }.onErrorResumeNext {
        CompletableFromAction(LocationRejectRunnable(1, this@ObteTecPresenter))
      }.subscribe()
    }
  }

  /**
   * From API 24 the file is shared through a FileProvider content URI with read permission
   * granted; older versions use a plain file URI.
   */
  private fun getInstallationIntent(file: File): Intent = if (BuildVersion.isAtLeastApi24()) {
    Intent(Intent.ACTION_VIEW).setDataAndType(
      FileProvider.getUriForFile(installHelper.context, "pl.solberia.mimetec.fileprovider", file),
      "application/vnd.android.package-archive",
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
  } else {
    Intent(Intent.ACTION_VIEW).setDataAndType(
      Uri.fromFile(file),
      "application/vnd.android.package-archive",
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }

  /**
   * Returns the provider's completable, which must complete before the install intent is handed to
   * the view.
   */
  private fun installFileOnDevice(file: File): Completable {
    val status = allowAppInstallation
    return status.buildStatusCompletable()
  }
}
