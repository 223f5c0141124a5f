package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Consumer

class DismissErrorConsumer<T : Any>(val viewModel: ApplicationsViewModel) : Consumer<T> {
    /**
     * The error value is ignored; whichever way the install ends, the app installation policies
     * are restored.
     */
    override fun accept(it: T?) { viewModel.restoreAppInstallationPolicies.restorePolicies() }
}
