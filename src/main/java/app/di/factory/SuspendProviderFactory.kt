package app.di.factory

import app.applications.di.ApplicationsOutputAdapterProvider
import restrictions.RestrictionContext
import restrictions.RestrictionRepo
import restrictions.RestrictionsConfig
import pl.solberia.mimetec.app.di.GeofencingReactionProvider
import pl.solberia.mimetec.domain.location.restrictions.suspend.SuspendRestriction

/**
 * Creates [SuspendRestriction] instances.
 *
 * @param module Module the instance is provided by.
 * @param contextProvider Provider for the [RestrictionContext] component.
 * @param appsProvider Provider for the [RestrictionsConfig] component.
 * @param repo Provider for the [RestrictionRepo] component.
 * @param applicationsPort Provider for the applications port.
 * @see [SuspendRestriction]
 */
class SuspendProviderFactory(
  private val module: com.google.android.gms.measurement.internal.RestrictionFlowModule,
  private val contextProvider: javax.inject.Provider<RestrictionContext>,
  private val appsProvider: javax.inject.Provider<RestrictionsConfig>,
  private val repo: GeofencingReactionProvider,
  private val applicationsPort: ApplicationsOutputAdapterProvider
): javax.inject.Provider<SuspendRestriction> {

  /**
   * Each call builds a new SuspendRestriction and calls get() on every provider again, so nothing
   * is shared between calls.
   */
  override fun get(): SuspendRestriction {

    // The arguments follow constructor order: context, config, repo, then the applications port.
    return SuspendRestriction(
      contextProvider.get(),
      appsProvider.get(),
      repo.get() as RestrictionRepo,
      applicationsPort.get(),
    )
  }
}
