/*
 * Sets the location session's enabled flag back to false when it receives an error, and ignores
 * the Throwable.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Consumer

class LoadingStopConsumer(
        val deps: LocationSyncDependencies
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        deps.repository.setEnabled(false)
    }
}
