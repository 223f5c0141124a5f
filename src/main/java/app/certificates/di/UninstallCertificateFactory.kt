/*
 * Supplies RemoveCertificateUseCase objects, the type that CertificateServiceFactory requests
 * through its uninstall-certificate provider. get() reads the six dependency providers once each
 * and passes their values, with the module, to the static createUninstallCertificate, which calls
 * the constructor.
 */
package app.certificates.di

import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.BindingRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker
import pl.solberia.mimetec.feature.certificates.domain.usecase.CanRemoveCertificate
import pl.solberia.mimetec.feature.certificates.domain.usecase.RemoveCertificateUseCase
import pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase

class UninstallCertificateFactory(private val module: CertificateModule, private val isCertificateBoundProvider: Provider<BoundCertificateChecker>, private val eventBusProvider: Provider<CertificateChangeEventBus>, private val removeCertificateBearerProvider: Provider<BearerRemover>,
    private val canRemoveCertificateProvider: Provider<CanRemoveCertificate>, private val uninstallCertificateFileProvider: Provider<UninstallCertificateFileUseCase>,
    private val removeCertificateBindingProvider: Provider<BindingRemover>) : Provider<RemoveCertificateUseCase> {
  /**
   * Each call builds a fresh use case. Its dependencies are shared across calls only when the
   * corresponding providers return the same instance.
   */
  override fun get(): RemoveCertificateUseCase {
    return createUninstallCertificate(module
    , isCertificateBoundProvider.get(), eventBusProvider.get(), removeCertificateBearerProvider.get(), canRemoveCertificateProvider.get(), uninstallCertificateFileProvider.get(), removeCertificateBindingProvider.get())
  }

  companion object {
    @JvmStatic
    fun createUninstallCertificate(instance: CertificateModule,
        isCertificateBound: BoundCertificateChecker, eventBus: CertificateChangeEventBus, removeCertificateBearer: BearerRemover, canRemoveCertificate: CanRemoveCertificate, uninstallCertificateFile: UninstallCertificateFileUseCase, removeCertificateBinding: BindingRemover): RemoveCertificateUseCase {
      // The order here is bound checker, event bus, bearer remover, removal check, file
      // uninstaller, binding remover, and it must match the constructor. Every type is distinct,
      // so a swap will not compile.
      return RemoveCertificateUseCase(
      isCertificateBound, eventBus, removeCertificateBearer, canRemoveCertificate, uninstallCertificateFile, removeCertificateBinding)
    }
  }
}
