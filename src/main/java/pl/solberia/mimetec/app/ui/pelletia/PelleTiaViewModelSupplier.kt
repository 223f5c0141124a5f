package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Builds a fresh completable from onUnlockSuccessLazy on every get call.
 */
class PelleTiaViewModelSupplier(private val viewModel: PelleTiaPresenter) : Supplier<Completable> {
    override fun get(): Completable {
        return viewModel.onUnlockSuccessLazy.get().buildCompletable()
    }
}
