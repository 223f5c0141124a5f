/*
 * Builds a new SendRemovedEnterpriseConfig on every get() by pulling a ConfigSender and an
 * EmptyConfigRepository from their providers. The HttpModule field is kept but never read.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.fixes.ConfigSender
import pl.solberia.mimetec.domain.fixes.EmptyConfigRepository
import pl.solberia.mimetec.domain.fixes.SendRemovedEnterpriseConfig

class FixesSenderFactory(
  val module: HttpModule,
  val senderProvider: javax.inject.Provider<ConfigSender>,
  val repoProvider: javax.inject.Provider<EmptyConfigRepository>
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    val sender = senderProvider.get()
    val repo = repoProvider.get()
    return SendRemovedEnterpriseConfig(sender, repo)
  }
}
