/*
 * Supplies an IxraRiaInputAdapter built from six dependencies: policy repository, registration
 * storage, application manager, local checksum store, remote profile source and task callback.
 * get() resolves every provider in that order and hands the values to the static create, which
 * callers can also use directly with ready instances. Two providers arrive as concrete factories
 * and are cast to typed providers at construction.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.callback.TaskCallback
import pl.solberia.mimetec.domain.ixraria.IxraRiaInputAdapter
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.policy5.PolicyRepository
import profile2.ChecksumStore
import profile2.ProfileRemoteSource

@Suppress("UNCHECKED_CAST")
class IxraRiaInputFactory(
  val component: IxraRiaModule,
  policyRepoProvider: PolicyRepositoryFactory,
  val registrationInfoRepoProvider: javax.inject.Provider<RegistrationStorage>,
  val applicationsPortProvider: javax.inject.Provider<ApplicationManager>,
  localDaoProvider: ChecksumStoreFactory,
  val remoteDaoProvider: javax.inject.Provider<ProfileRemoteSource>,
  val loggerProvider: javax.inject.Provider<TaskCallback>
) : javax.inject.Provider<Any> {

  /**
   * These unchecked casts do not verify the element type; a mismatch fails only when get() reads
   * the value.
   */
  val policyRepoProvider: javax.inject.Provider<PolicyRepository> = policyRepoProvider as javax.inject.Provider<PolicyRepository>
  val localDaoProvider: javax.inject.Provider<ChecksumStore> = localDaoProvider as javax.inject.Provider<ChecksumStore>

  /**
   * Each call resolves all six providers again and returns a new adapter.
   */
  override fun get(): Any {
    return create(
        component,
        policyRepoProvider.get(),
        registrationInfoRepoProvider.get(),
        applicationsPortProvider.get(),
        localDaoProvider.get(),
        remoteDaoProvider.get(),
        loggerProvider.get()
    )
  }

  companion object {

    @JvmStatic
    fun create(module: IxraRiaModule,
      policyRepo: PolicyRepository,
      registrationInfoRepo: RegistrationStorage,
      applicationsPort: ApplicationManager,
      localDao: ChecksumStore,
      remoteDao: ProfileRemoteSource,
      logger: TaskCallback
    ): IxraRiaInputAdapter {
      return IxraRiaInputAdapter(
          policyRepo,
          registrationInfoRepo,
          applicationsPort,
          localDao,
          remoteDao,
          logger
      )
    }
  }
}
