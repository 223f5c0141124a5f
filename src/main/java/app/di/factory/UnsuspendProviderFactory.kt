package app.di.factory

import app.applications.di.ApplicationsOutputAdapterProvider
import restrictions.RestrictionContext
import restrictions.RestrictionRepo
import pl.solberia.mimetec.domain.location.restrictions.enable.DefaultEnableRestriction

/**
 * Creates [DefaultEnableRestriction] instances.
 *
 * @param module Module the instance is provided by.
 * @param contextProvider Provider for the [RestrictionContext] component.
 * @param repo Provider for the [RestrictionRepo] component.
 * @param applicationsPort Provider for the applications port.
 * @see [DefaultEnableRestriction]
 */
class UnsuspendProviderFactory(
  private val module: com.google.android.gms.measurement.internal.RestrictionFlowModule,
  private val contextProvider: javax.inject.Provider<RestrictionContext>,
  private val repo: javax.inject.Provider<RestrictionRepo>,
  private val applicationsPort: ApplicationsOutputAdapterProvider
): javax.inject.Provider<DefaultEnableRestriction> {

  /**
   * Each call builds a new DefaultEnableRestriction and calls get() on every provider again.
   */
  override fun get(): DefaultEnableRestriction {

    // The arguments follow constructor order: context, repo, then the applications port.
    return DefaultEnableRestriction(
      contextProvider.get(),
      repo.get(),
      applicationsPort.get(),
    )
  }
}
