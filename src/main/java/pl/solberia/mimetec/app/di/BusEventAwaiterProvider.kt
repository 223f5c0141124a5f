package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

/** Dagger factory of [BusEventAwaiter]: builds a new one from the providers of its constructor's arguments. */
class BusEventAwaiterProvider(
    private val solberiaEventBusProvider: Provider<SolberiaStatusBus>,
) : Provider<BusEventAwaiter> {
    override fun get(): BusEventAwaiter = BusEventAwaiter(solberiaEventBusProvider.get())
}
