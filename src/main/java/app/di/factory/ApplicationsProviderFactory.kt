package app.di.factory

import app.applications.di.ApplicationsOutputAdapterProvider
import restrictions.RestrictionsConfig
import pl.solberia.mimetec.app.di.ApplicationsFactory
import pl.solberia.mimetec.app.di.PackageNameProvider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

/**
 * Creates [RestrictionsConfig] instances.
 *
 * @param module Module the instance is provided by.
 * @param applicationsPort Provider for the applications port.
 * @param packageName Provider for the MDM package name.
 * @param restrictionRepo Provider for the restriction repository.
 * @param regTypeProvider Provider for the [SolberiaRepositoryHolder] component.
 * @see [RestrictionsConfig]
 */
class ApplicationsProviderFactory(
  private val module: com.google.android.gms.measurement.internal.RestrictionFlowModule,
  private val applicationsPort: ApplicationsOutputAdapterProvider,
  private val packageName: PackageNameProvider,
  private val restrictionRepo: ApplicationsFactory,
  private val regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>
): javax.inject.Provider<RestrictionsConfig> {

  /**
   * Each call builds a new RestrictionsConfig and calls get() on every provider again.
   */
  override fun get(): RestrictionsConfig {

    // The arguments follow constructor order: applications port, package name, repository, then
    // the SolberiaRepositoryHolder.
    return RestrictionsConfig(
      applicationsPort.get(),
      packageName.get(),
      restrictionRepo.get() as pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo,
      regTypeProvider.get()
    )
  }
}
