/*
 * Builds a ValvoRioProfileAdd on each get() from a CertificateManager, a ProfileRepository and a
 * HookExecutor fetched from three providers.
 */
package pl.solberia.mimetec.app.di

import app.certificates.di.CertificateServiceFactory
import app.repository.ProfileRepository
import certificate.CertificateManager
import certificatemodule.ValvoRioModule
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.certificate.valvorio.ValvoRioProfileAdd
import javax.inject.Provider

public class ValvoRioFactory2(
    private final val module: ValvoRioModule,
    private final val outputPortProvider: CertificateServiceFactory,
    private final val profileDaoProvider: LocationProvider,
    private final val hookExecutorProvider: Provider<*>
) : Provider<Any> {
    public override fun get(): Any {
        val outputPort = outputPortProvider.get() as CertificateManager
        val profileDao = profileDaoProvider.get() as ProfileRepository
        val hookExecutor = hookExecutorProvider.get() as HookExecutor
        // Argument order differs from fetch order: the constructor takes the profile repository
        // first and the certificate manager second.
        return ValvoRioProfileAdd(profileDao, outputPort, hookExecutor)
    }
}
