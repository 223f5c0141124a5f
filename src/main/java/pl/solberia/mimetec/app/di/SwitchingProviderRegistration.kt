package pl.solberia.mimetec.app.di

import aidl.AidlWrapper
import http.HttpUnauthorizedReactionMapper
import javax.inject.Provider
import pl.solberia.mimetec.data.registration.RegistrationErrorMapper
import pl.solberia.mimetec.domain.backup.AidlBackupCommand

class SwitchingProviderRegistration(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  /**
   * One provider serves both ids, and its expected type depends on the id. Wiring it for the other
   * id fails at the cast.
   */
  override fun get(): Any = when (id) {
    0 -> {
      val aidlWrapper = firstProvider.get() as AidlWrapper
      AidlBackupCommand(aidlWrapper)
    }
    else -> {
      val httpUnauthorizedReactionMapper = firstProvider.get() as HttpUnauthorizedReactionMapper
      RegistrationErrorMapper(httpUnauthorizedReactionMapper)
    }
  }
}
