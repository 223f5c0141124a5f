/*
 * Builds one of two objects, chosen by caseId, from four generic providers whose expected value
 * types change with the case. Case 0 casts module to ApplicationsComponent and passes four
 * provider values to createDataRecovery, which returns a new DataRecoveryRepository. Any other
 * case builds a KioskReactionHandler from the same four providers, each cast to a different type.
 * Each get() call reads every provider again and creates a new object.
 */
package pl.solberia.mimetec.app.di

import applications.ApplicationsComponent
import app.events2.EventRelay
import kiosk.actions.DisableKioskUseCase
import solvavio.KioskAddProcessor
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReactionHandler
import pl.solberia.mimetec.domain.datarecovery.DataRecoveryRepository
import pl.solberia.mimetec.domain.datarecovery.PolicyEventBus
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import javax.inject.Provider
import recovery.RecoveryCompletables
import recovery.RecoveryPolicyAccessor
import app.repository.ProfileRepository

class DataRecoveryAndKioskProvider(
  val module: Any?,
  val solberiaConfigPrefProvider: Provider<*>,
  val solberiaConfigRepositoryProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val fourthProvider: Provider<*>,
  val caseId: Int,
  ) : Provider<Any> {
  /**
   * If a provider's value does not match the cast for the chosen case, this throws
   * ClassCastException. For example, with caseId 1 solberiaConfigPrefProvider must yield a
   * ProfileRepository.
   */
  override fun get(): Any = when(caseId) {
    0 -> createDataRecovery(
        (module as ApplicationsComponent),
        (solberiaConfigPrefProvider.get() as RecoveryCompletables),
        (solberiaConfigRepositoryProvider.get() as RecoveryPolicyAccessor),
        (secondProvider.get() as PolicyEventBus),
        (fourthProvider.get() as EventRelay))
    else -> KioskReactionHandler((solberiaConfigPrefProvider.get() as ProfileRepository), (solberiaConfigRepositoryProvider.get() as KioskRepository), (secondProvider.get() as DisableKioskUseCase), (fourthProvider.get() as KioskAddProcessor))
  }

  companion object {
    /**
     * Receives module but passes only the four collaborators to DataRecoveryRepository, in the
     * order remoteDao, cacheDao, policyEventBus, statusEventBus.
     */
    @JvmStatic
    fun createDataRecovery(module: ApplicationsComponent,
                         remoteDao:RecoveryCompletables,
                         cacheDao: RecoveryPolicyAccessor,
                         policyEventBus:PolicyEventBus,
                         statusEventBus:EventRelay,
                         ):DataRecoveryRepository = DataRecoveryRepository(remoteDao,cacheDao,policyEventBus,statusEventBus)
  }
}
