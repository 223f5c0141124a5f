/*
 * Builds a new ProfileLoadDependencies on each get() call from an ApplicationsProvider and a
 * ProfileRepository, both resolved from providers and passed in constructor order.
 */
package pl.solberia.mimetec.app.di

import kiosk.KioskModule
import javax.inject.Provider
import profile.apply.ApplicationsProvider
import profile.apply.ProfileLoadDependencies
import app.repository.ProfileRepository

public class ProfileProviderFactory(
  public val module: KioskModule,
  public val providerProvider: Provider<ApplicationsProvider>,
  public val profileDaoProvider: Provider<ProfileRepository>,
) : Provider<ProfileLoadDependencies> {
  public override fun `get`(): ProfileLoadDependencies =
      ProfileLoadDependencies(providerProvider.get(), profileDaoProvider.get())
}
