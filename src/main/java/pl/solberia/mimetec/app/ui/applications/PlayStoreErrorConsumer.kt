/*
 * Reports every received value, whatever it holds, as a Play Store unavailable error on the view
 * model.
 */
package pl.solberia.mimetec.app.ui.applications

import installerrors.PlayStoreUnavailableError
import io.reactivex.rxjava3.functions.Consumer

class PlayStoreErrorConsumer<T : Any>(val viewModel: ApplicationsViewModel) : Consumer<T> {
    override fun accept(it: T) { viewModel.emitError(PlayStoreUnavailableError) }
}
