package pl.solberia.mimetec.app.ui.applications

import errors.ApplicationErrors
import fb.g_2

internal class SaveFailedConsumer(
    private val viewModel: ApplicationsViewModel
) : g_2<Throwable> {

    /**
     * Every failure, whatever its type, is reported as REPORT_SEND_FAILED.
     */
    override fun accept(it: Throwable) =
        viewModel.emitError(ApplicationErrors.REPORT_SEND_FAILED)
}
