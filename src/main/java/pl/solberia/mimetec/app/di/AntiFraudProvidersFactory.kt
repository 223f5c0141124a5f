/*
 * A single Provider that picks its product by switchId. Case 0 returns the EnrollAntiFraud from
 * the wrapped provider as is. Any other value wraps the supplied credentials repository in a
 * ProxyInterceptor.
 */
package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2 as StoredCredentialsRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.enroll.EnrollAntiFraud
import network2.ProxyInterceptor

class AntiFraudProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  /**
   * Any switchId other than 0, negatives included, takes the else branch. There, module must be a
   * RegistrationModule or the cast throws.
   */
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as androidx.compose.animation.core.CommandHandlerModule
      val enrollAntiFraud = provider.get() as EnrollAntiFraud
      enrollAntiFraud }

    else -> {
  val mod = module as RegistrationModule
      val repo = provider.get() as StoredCredentialsRepository
      ProxyInterceptor(repo)
    }
  }
}
