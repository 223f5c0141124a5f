/*
 * Resolves one of three objects on demand, chosen by variant. These are a ServerChangeCommand
 * built from an UnauthorizedReactionParser, a PolicyComplianceViewModel built from an
 * EnrollDataMapper, and an ApplicationsCommand built from an ApplicationsRepository. Each get()
 * first casts module to the type its branch expects and then pulls one dependency from provider,
 * so module, provider and variant must be given as a matching set.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.material.CommandMapperModule
import app.server.ServerChangeCommand as ApiMapper
import applications.ApplicationsCommand
import app.applications.di.PasswordModule
import device.enroll.EnrollDataMapper
import javax.inject.Provider
import pl.solberia.mimetec.app.ui.enroll.provision.PolicyComplianceViewModel
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import app.session.UnauthorizedReactionParser

class ApiMapperProvider(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    // Only 0 and 1 are matched, and any other value, such as 2 or -1, takes the else branch.
    return when(variant) {
      0 -> {
        val h2 = this.module as CommandMapperModule
        val httpUnauthorizedReactionMapper = this.provider.get() as
            UnauthorizedReactionParser
        ApiMapper(httpUnauthorizedReactionMapper)
      }
      1 -> {
        val enrollModule = this.module as EnrollModule
        val mapper = this.provider.get() as EnrollDataMapper
        PolicyComplianceViewModel(mapper)
      }
      else -> {
        val passwordModule = this.module as PasswordModule
        val repository = this.provider.get() as ApplicationsRepository
        ApplicationsCommand(repository)
      }
    }
  }
}
