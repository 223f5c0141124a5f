package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StartLoggingConsumer internal constructor(private val deps: PelleTiaDependencies3) : Consumer<Disposable> {

    /**
     * This runs when the upstream is subscribed. The Disposable itself is not used.
     */
    override fun accept(t: Disposable) {
        deps.logger.onRefresh()
    }
}
