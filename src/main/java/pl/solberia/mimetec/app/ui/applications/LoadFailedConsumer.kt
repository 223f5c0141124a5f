/*
 * Maps every Throwable, whatever its type, to NO_INTERNET_CONNECTION through the view model's
 * emitError.
 */
package pl.solberia.mimetec.app.ui.applications

import errors.ApplicationErrors
import io.reactivex.rxjava3.functions.Consumer

internal class LoadFailedConsumer(
    private val viewModel: ApplicationsViewModel
) : Consumer<Throwable> {

    override fun accept(it: Throwable) =
        viewModel.emitError(ApplicationErrors.NO_INTERNET_CONNECTION)
}
