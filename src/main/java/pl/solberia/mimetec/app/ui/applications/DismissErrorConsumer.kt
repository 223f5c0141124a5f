package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Consumer

class DismissErrorConsumer<T : Any>(val viewModel: ApplicationsViewModel) : Consumer<T> {
    /**
     * The error value is ignored; this only dismisses netCheck.
     */
    override fun accept(it: T) { viewModel.netCheck.dismiss() }
}
