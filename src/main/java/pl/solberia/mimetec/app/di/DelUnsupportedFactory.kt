package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration

/** Dagger factory of [UnsupportedDelByRegistration]: builds a new one from the providers of its constructor's arguments. */
class DelUnsupportedFactory(
    private val regTypeProviderProvider: Provider<SolberiaRepositoryHolder>,
) : Provider<UnsupportedDelByRegistration> {
    override fun get(): UnsupportedDelByRegistration = UnsupportedDelByRegistration(regTypeProviderProvider.get())
}
