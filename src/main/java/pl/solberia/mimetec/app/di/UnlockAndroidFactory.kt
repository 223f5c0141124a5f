/*
 * Creates a new UnlockAndSetupKnox on each get() call from four values read in a fixed order: the
 * unlock component, the KnoxFacade, mdmPackageName, and the applications port. The applications
 * port comes from ApplicationsOutputAdapterProvider, which appears under a local alias.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import app.unlock.UnlockAndSetupKnox
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import javax.inject.Provider

public class UnlockAndroidFactory(
  private val module: UnlockModule,
  private val unlockAndroidProvider: UnlockAndroidProvider,
  private val knoxApiProvider: Provider<KnoxFacade>,
  private val mdmPackageNameProvider: MdmPackageNameProvider,
  private val applicationsPortProvider: ApplicationsPortProvider,
) : Provider<UnlockAndSetupKnox> {
  override fun get(): UnlockAndSetupKnox {
    val unlockAndroid = unlockAndroidProvider.get()
    val knoxApi = knoxApiProvider.get()
    val mdmPackageName = mdmPackageNameProvider.get()
    val applicationsPort = applicationsPortProvider.get()

    return UnlockAndSetupKnox(unlockAndroid, knoxApi, mdmPackageName, applicationsPort)
  }
}
