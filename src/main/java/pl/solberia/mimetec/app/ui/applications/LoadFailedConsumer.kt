package pl.solberia.mimetec.app.ui.applications

import errors.ApplicationErrors
import io.reactivex.rxjava3.functions.Consumer as g_2

internal class LoadFailedConsumer(
    private val viewModel: ApplicationsViewModel
) : g_2<Throwable> {

    /**
     * Every failure, whatever its type, is reported as NO_INTERNET_CONNECTION.
     */
    override fun accept(it: Throwable) =
        viewModel.emitError(ApplicationErrors.NO_INTERNET_CONNECTION)
}
