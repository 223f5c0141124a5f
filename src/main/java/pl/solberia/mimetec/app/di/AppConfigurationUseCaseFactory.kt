package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertsResolver
import pl.solberia.mimetec.domain.application.configuration.CertificateFlow
import pl.solberia.mimetec.domain.application.configuration.ManagedConfigDao
import pl.solberia.mimetec.domain.application.configuration.UninstallCertificates

public class AppConfigurationUseCaseFactory(
  public val moduleProvider: RealmAlwaysOnVpnDataProxy,
  public val certificateFlowProvider: rb.a_2<CertificateFlow>,
  managedConfigDaoProvider: ManagedConfigSwitch,
  public val uninstallCertificatesProvider: rb.a_2<UninstallCertificates>
) : rb.a_2<Any> {

  /**
   * ManagedConfigSwitch is accepted as its concrete type but held as rb.a_2<ManagedConfigDao>, so
   * get() sees only that view.
   */
  public val managedConfigDaoProvider: rb.a_2<ManagedConfigDao> = managedConfigDaoProvider

  /**
   * Returns a new resolver on every call.
   */
  override fun get(): Any {
      return AppConfigurationCertsResolver(
            certificateFlowProvider.get(),
            
            managedConfigDaoProvider.get(),
            uninstallCertificatesProvider.get()
          )
  }

  
}
