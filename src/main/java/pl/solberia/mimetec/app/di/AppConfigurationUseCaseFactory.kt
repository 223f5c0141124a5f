/*
 * Builds an AppConfigurationCertsResolver on each get() call. It pulls a CertificateFlow, a
 * ManagedConfigDao and an UninstallCertificates from their providers, in that order, and passes
 * them straight to the resolver's constructor. The module provider is stored alongside them but
 * plays no part in building.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertsResolver
import pl.solberia.mimetec.domain.application.configuration.CertificateFlow
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigDao
import pl.solberia.mimetec.domain.application.configuration.UninstallCertificates

public class AppConfigurationUseCaseFactory(
  public val moduleProvider: RealmAlwaysOnVpnDataProxy,
  public val certificateFlowProvider: javax.inject.Provider<CertificateFlow>,
  managedConfigDaoProvider: ManagedConfigSwitch,
  public val uninstallCertificatesProvider: javax.inject.Provider<UninstallCertificates>
) : javax.inject.Provider<Any> {

  /**
   * ManagedConfigSwitch is accepted as its concrete type but held as javax.inject.Provider<ManagedConfigDao>, so
   * get() sees only that view.
   */
  @Suppress("UNCHECKED_CAST")
  public val managedConfigDaoProvider: javax.inject.Provider<ManagedConfigDao> = managedConfigDaoProvider as javax.inject.Provider<ManagedConfigDao>

  /**
   * No instance is cached here, so each call builds a new resolver.
   */
  override fun get(): Any {
      return AppConfigurationCertsResolver(
            certificateFlowProvider.get(),
            
            managedConfigDaoProvider.get(),
            uninstallCertificatesProvider.get()
          )
  }

  
}
