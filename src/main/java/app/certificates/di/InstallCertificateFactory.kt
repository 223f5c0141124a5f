/*
 * Supplies a new CertificateInstaller on each get(). The eight dependency providers are each
 * queried once, and their values, with the module, go through the static createInstallCertificate,
 * which calls the constructor. The bound-certificate checker, file-uninstall use case, bearer
 * remover and event bus have the same types that UninstallCertificateFactory feeds into
 * RemoveCertificateUseCase. Whether the installer and the remover share those instances depends on
 * the providers the graph supplies.
 */
package app.certificates.di

import javax.inject.Provider
import pl.solberia.mimetec.feature.certificates.domain.eventbus.CertificateChangeEventBus
import pl.solberia.mimetec.feature.certificates.domain.usecase.AddCertificateBearer
import pl.solberia.mimetec.feature.certificates.domain.usecase.AliasChangeChecker
import pl.solberia.mimetec.feature.certificates.domain.usecase.BearerRemover
import pl.solberia.mimetec.feature.certificates.domain.usecase.BoundCertificateChecker
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateBindingCreator
import pl.solberia.mimetec.feature.certificates.domain.usecase.CertificateInstaller
import pl.solberia.mimetec.feature.certificates.domain.usecase.InstallCertificateFile
import pl.solberia.mimetec.feature.certificates.domain.usecase.UninstallCertificateFileUseCase

/**
 * Fields hold providers, not values, so resolution waits until get() runs. A provider can then
 * return either a freshly built instance or a scoped one.
 */
class InstallCertificateFactory(private val module: CertificateModule, private val hasCertificateAliasChangedProvider: Provider<AliasChangeChecker>,
    private val uninstallCertificateFileProvider: Provider<UninstallCertificateFileUseCase>, private val installCertificateFileProvider: Provider<InstallCertificateFile>, private val isCertificateBoundProvider: Provider<BoundCertificateChecker>,
    private val createCertificateBindingProvider: Provider<CertificateBindingCreator>, private val addCertificateBearerProvider: Provider<AddCertificateBearer>,
    private val removeCertificateBearerProvider: Provider<BearerRemover>
, private val eventBusProvider: Provider<CertificateChangeEventBus>) : Provider<CertificateInstaller> {
  /**
   * Values are pulled in parameter order. If any provider throws, the installer is not built and
   * the exception propagates to the caller of get().
   */
  override fun get(): CertificateInstaller {
    return createInstallCertificate(module
    , hasCertificateAliasChangedProvider.get(), uninstallCertificateFileProvider.get(), installCertificateFileProvider.get(), isCertificateBoundProvider.get(), createCertificateBindingProvider.get(), addCertificateBearerProvider.get(), removeCertificateBearerProvider.get(), eventBusProvider.get())
  }

  companion object {
    @JvmStatic
    fun createInstallCertificate(instance: CertificateModule,
        hasCertificateAliasChanged: AliasChangeChecker, uninstallCertificateFile: UninstallCertificateFileUseCase, installCertificateFile: InstallCertificateFile, isCertificateBound: BoundCertificateChecker, createCertificateBinding: CertificateBindingCreator, addCertificateBearer: AddCertificateBearer, removeCertificateBearer: BearerRemover, eventBus: CertificateChangeEventBus): CertificateInstaller {
      // Arguments follow the CertificateInstaller constructor's positional order, with the event
      // bus last. All eight types are distinct, so a reordering is a compile error rather than a
      // silent miswiring.
      return CertificateInstaller(
      hasCertificateAliasChanged, uninstallCertificateFile, installCertificateFile, isCertificateBound, createCertificateBinding, addCertificateBearer, removeCertificateBearer, eventBus)
    }
  }
}
