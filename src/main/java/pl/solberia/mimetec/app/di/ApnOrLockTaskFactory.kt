/*
 * Builds one of two objects on each get() call, chosen by caseIndex. Case 0 combines an AdminApi
 * and a VersionApi into an ApnApiHolder. Any other index picks a completable mapper from the
 * stored registration type. Both providers are untyped and are cast to whatever the chosen case
 * expects, so the order in which they are passed in must match that case.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import javax.inject.Provider
import locktask.CompleteCompletableMapper
import locktask.LockTaskCompletableMapper
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.apn.ApnApiHolder
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import app.services.VersionApi

// caseIndex selects which binding this factory creates
class ApnOrLockTaskFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> {
      val adminApi = firstProvider.get() as AdminApi
      val versionApi = secondProvider.get() as VersionApi
      ApnApiHolder(versionApi, adminApi)
    }
    else -> {
      val regTypeProvider = firstProvider.get() as SolberiaRepositoryHolder
      // Wrapping the second provider lazily means it is asked for an instance only when the
      // registration type needs the lock task manager; for other types it is never called.
      val lockTaskManagerLazy = DoubleCheck.lazy(secondProvider)
      // Only device owner and anti-fraud registrations use the lock task manager
      when (regTypeProvider.repo.getRegistrationType()) {
        RegType.AFW_DEVICE_OWNER, RegType.ANTI_FRAUD -> LockTaskCompletableMapper(lockTaskManagerLazy.get() as DeviceOwnerLockTaskManager)
        else -> CompleteCompletableMapper()
      }
    }
  }
}
