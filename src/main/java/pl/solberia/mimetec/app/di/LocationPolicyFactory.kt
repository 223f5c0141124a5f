/*
 * Creates a LocationPolicyManager each time get() is called. get() reads one value from each of
 * eight providers and hands them, with module, to the static create(), which builds the manager.
 * Java callers can also call create() directly with ready objects and skip the providers.
 */
package pl.solberia.mimetec.app.di

import app.repository.ProfileRepository
import location.LocationPolicyManager
import devicepolicy.location.KnoxLocationPolicyController
import devicepolicy.location.LocationPolicyController
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.PolicyRepository
import rx.scheduler.SchedulerProvider
import app.services.VersionApi

/**
 * Five dependencies arrive as concrete factories and are kept as javax.inject.Provider fields below. The others
 * arrive already typed. All are read only when get() runs.
 */
class LocationPolicyFactory(
  val module: SecurityProviderModule,
  deviceOwnerPolicyApiProvider: DeviceOwnerLocationPolicyFactory,
  knoxPolicyApiProvider: KnoxLocationPolicyFactory,
  repoProvider: PolicyRepoFactory,
  versionApiProvider: VersionApiFactory,
  val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
  val regTypeProviderProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
  profileDaoProvider: ProfileDaoFactory,
  val adminApiProvider: javax.inject.Provider<AdminApi>
) : javax.inject.Provider<LocationPolicyManager> {
  val deviceOwnerPolicyApiProvider: javax.inject.Provider<LocationPolicyController> = deviceOwnerPolicyApiProvider
  val knoxPolicyApiProvider: javax.inject.Provider<KnoxLocationPolicyController> = knoxPolicyApiProvider
  /**
   * This cast is explicit, while the other factory fields rely on plain assignability. It checks
   * only that the object is a javax.inject.Provider, since the element type is erased.
   */
  val repoProvider: javax.inject.Provider<PolicyRepository> = repoProvider as javax.inject.Provider<app.policy5.PolicyRepository>
  val versionApiProvider: javax.inject.Provider<VersionApi> = versionApiProvider
  val profileDaoProvider: javax.inject.Provider<ProfileRepository> = profileDaoProvider

  /**
   * Arguments are evaluated left to right, so the providers' get() calls run in parameter order,
   * and a throw stops the later ones.
   */
  override fun get(): LocationPolicyManager = create(module, deviceOwnerPolicyApiProvider.get(), knoxPolicyApiProvider.get(), repoProvider.get(), versionApiProvider.get(), schedulerProvider.get(), regTypeProviderProvider.get(), profileDaoProvider.get(), adminApiProvider.get())

  companion object {
    // @JvmStatic exposes create to Java as a static method of LocationPolicyFactory, not only
    // through the Companion object.
    @JvmStatic
    fun create(
      module: SecurityProviderModule,
      deviceOwnerLocationPolicyApi: LocationPolicyController,
      knoxLocationPolicyApi: KnoxLocationPolicyController,
      repo: PolicyRepository,
      versionApi: VersionApi,
      scheduler: SchedulerProvider,
      regTypeProvider: SolberiaRepositoryHolder,
      profileDao: ProfileRepository,
      adminApi: AdminApi
    ): LocationPolicyManager {
      // Arguments are passed by position in LocationPolicyManager's parameter order.
      return LocationPolicyManager(deviceOwnerLocationPolicyApi, knoxLocationPolicyApi, repo, versionApi, scheduler, regTypeProvider, profileDao, adminApi)
    }
  }
}
