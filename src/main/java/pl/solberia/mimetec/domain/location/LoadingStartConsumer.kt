/*
 * Sets the location session's enabled flag to true when it receives a Disposable, and ignores the
 * Disposable itself.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

class LoadingStartConsumer(
        val deps: LocationSyncDependencies
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        deps.repository.setEnabled(true)
    }
}
