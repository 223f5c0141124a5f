/*
 * Builds one of two single-dependency wrappers from firstProvider by id. Id 0 wraps the messenger
 * API in the command imported as AidlBackupCommand, and any other id wraps the
 * unauthorized-reaction parser in RegistrationErrorMapper.
 */
package pl.solberia.mimetec.app.di

import app.messenger.MessengerApi as AidlWrapper
import app.session.UnauthorizedReactionParser as HttpUnauthorizedReactionMapper
import javax.inject.Provider
import pl.solberia.mimetec.data.registration.LegacyCredentialsMapper as RegistrationErrorMapper
import pl.solberia.mimetec.domain.backup.PostFullBackupCommand as AidlBackupCommand

class SwitchingProviderRegistration(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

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
