package pl.solberia.mimetec.app.di

import app.pellevik.PelleTiaRepository
import app.repository.KeyValueStore
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.pelletia.PelleTiaCommands

/** Dagger factory of the lost-mode unlock report ([PelleTiaRepository]), as EnrollmentFactory2 builds it. */
class PelleTiaCommandsProvider(
    private val httpApiProvider: Provider<RegistrationGateway>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<PelleTiaCommands> {
    override fun get(): PelleTiaCommands = PelleTiaRepository(httpApiProvider.get(), prefsLocalDaoProvider.get())
}
