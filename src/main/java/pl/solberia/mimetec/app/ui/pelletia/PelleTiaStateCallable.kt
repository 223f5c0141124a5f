package pl.solberia.mimetec.app.ui.pelletia

import java.util.concurrent.Callable

class PelleTiaStateCallable(private val viewModel: PelleTiaPresenter) : Callable<Any?> {
    override fun call(): Any? {
        // Queries the lost mode state on every call, and the result may be null.
        return viewModel.repo.status
    }
}
