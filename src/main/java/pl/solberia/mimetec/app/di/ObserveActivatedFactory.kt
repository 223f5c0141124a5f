package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider

/** Dagger factory of [ActivatedStatusProvider]: builds a new one from the providers of its constructor's arguments. */
class ObserveActivatedFactory(
    private val solberiaEventBusProvider: Provider<SolberiaStatusBus>,
) : Provider<ActivatedStatusProvider> {
    override fun get(): ActivatedStatusProvider = ActivatedStatusProvider(solberiaEventBusProvider.get())
}

typealias ActivatedStatusFactory = ObserveActivatedFactory
