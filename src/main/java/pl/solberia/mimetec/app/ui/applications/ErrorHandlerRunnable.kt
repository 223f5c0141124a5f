/*
 * Kind 0 asks the view model to open the store page for the app's package. Any other kind shows a
 * splash error on the main thread.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.mvp.splash.SplashActivity
import app.profile.serial.ShowErrorRunnable as SplashErrorRunnable
import app.profile.serial.SplashPresenter

/**
 * Action that runs one of several tasks, chosen by [kind], on the two given arguments.
 */
class ErrorHandlerRunnable(
        val kind: Int,
        val arg0: Any?,
        val arg1: Any?
    ) : Action {
        override fun run() {
            when (kind) {
                0 -> run {
                    val viewModel = arg0 as ApplicationsViewModel
                    val data = arg1 as ApplicationViewDto
                    viewModel.emitEvent(StartStoreActivity(data.packageName))
                }
                else -> run {
                    val presenter = arg0 as SplashPresenter
                    val error = arg1 as Throwable
                    // The cast requires the presenter's view to be a SplashActivity. runOnUiThread
                    // runs the error display at once if this is already the main thread, and
                    // otherwise posts it there.
                    val activity = presenter.view as SplashActivity
                    activity.runOnUiThread(SplashErrorRunnable(activity, error))
                }
            }
        }
    }
