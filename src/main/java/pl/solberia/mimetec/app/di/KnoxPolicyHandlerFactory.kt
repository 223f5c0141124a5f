/*
 * Builds a new LicenseCheckCommand on each get() from the registration source and the Knox facade,
 * resolved in that order; the module is not used.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import javax.inject.Provider
import pl.solberia.mimetec.device.knox.KnoxModule
import license2.LicenseCheckCommand
import registration.RegistrationSource

class KnoxPolicyHandlerFactory(
  private val module: KnoxModule,
  private val provider: Provider<RegistrationSource>,
  private val knoxApiProvider: Provider<KnoxFacade>
) : Provider<LicenseCheckCommand> {
  override fun get(): LicenseCheckCommand {
    return LicenseCheckCommand(provider.get(), knoxApiProvider.get())
  }
}
