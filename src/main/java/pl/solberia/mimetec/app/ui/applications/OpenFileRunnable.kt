package pl.solberia.mimetec.app.ui.applications

import app.apk.apkFileFor
import io.reactivex.rxjava3.functions.Action

/**
 * Emits an event to install the APK file of the application described by [data].
 */
class OpenFileRunnable(
    val data: ApplicationViewDto,
    val viewModel: ApplicationsViewModel
) : Action {
    override fun run() {
        viewModel.emitEvent(
            InstallWithInteraction(
                viewModel.applicationsPort.getApplicationRecord(data.packageName)!!.let { applicationRecord ->
                    applicationRecord.apkFileFor(viewModel.applicationsFilesApi.getDirectory())
                }
            ))
    }
}
