/*
 * Provider that builds a new ScepProfileDelCommand on each get(). It calls get() on the
 * repository, hook executor and certificate manager providers every time instead of caching their
 * results, then passes them to the command as repository, certificate manager, hook executor.
 */
package di.factory

import app.certificates.di.CertificateServiceFactory
import app.repository.ProfileRepository
import certificate.CertificateManager
import javax.inject.Provider
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileDelCommand

class ScepHandlerFactory(
    private val owner: ScepModule,
    private val profileDaoProvider: LocationProvider,
    private val hookExecutorProvider: Provider<HookExecutor>,
    private val certificatePortProvider: CertificateServiceFactory,
) : Provider<ScepProfileDelCommand> {
    override fun get(): ScepProfileDelCommand {
        // The cast happens at call time, so get() throws ClassCastException if the provider
        // returns anything other than a ProfileRepository.
        val profileDao: ProfileRepository = profileDaoProvider.get() as ProfileRepository
        val hookExecutor = hookExecutorProvider.get()
        val certificatePort: CertificateManager = certificatePortProvider.get()
        return ScepProfileDelCommand(
            profileDao,
            certificatePort,
            hookExecutor,
        )
    }
}
