package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.enroll.BusEventAwaiter]: builds a new one from the providers of its constructor's arguments. */
class BusEventAwaiterProvider(
    private val solberiaEventBusProvider: Provider<pl.solberia.mimetec.domain.SolberiaStatusBus>,
) : Provider<pl.solberia.mimetec.domain.enroll.BusEventAwaiter> {
    override fun get(): pl.solberia.mimetec.domain.enroll.BusEventAwaiter = pl.solberia.mimetec.domain.enroll.BusEventAwaiter(solberiaEventBusProvider.get())
}
