/*
 * Reports every received value, whatever it holds, as a generic install error on the view model.
 */
package pl.solberia.mimetec.app.ui.applications

import installerrors.GenericInstallError
import io.reactivex.rxjava3.functions.Consumer

class GenericErrorConsumer<T : Any>(val viewModel: ApplicationsViewModel) : Consumer<T> {
    override fun accept(it: T) { viewModel.emitError(GenericInstallError) }
}
