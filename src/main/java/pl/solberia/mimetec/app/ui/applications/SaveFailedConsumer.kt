/*
 * Maps every Throwable, whatever its type, to REPORT_SEND_FAILED through the view model's
 * emitError.
 */
package pl.solberia.mimetec.app.ui.applications

import errors.ApplicationErrors
import io.reactivex.rxjava3.functions.Consumer

internal class SaveFailedConsumer(
    private val viewModel: ApplicationsViewModel
) : Consumer<Throwable> {

    override fun accept(it: Throwable) =
        viewModel.emitError(ApplicationErrors.REPORT_SEND_FAILED)
}
