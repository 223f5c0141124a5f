/*
 * Builds a new DefaultAppSuspender on each get() from an AppSuspensionRepo and an
 * ApplicationManager. Both are fetched in that order from the two held providers and passed
 * positionally.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo
import pl.solberia.mimetec.domain.application.suspend.DefaultAppSuspender

class SuspendProvider(val module: AppModule, val appSuspensionRepoProvider: javax.inject.Provider<AppSuspensionRepo>, val applicationsPortProvider: javax.inject.Provider<ApplicationManager>) : javax.inject.Provider<DefaultAppSuspender> {
  override fun get(): DefaultAppSuspender {
    val repo = appSuspensionRepoProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    return DefaultAppSuspender(repo, applicationsPort)
  }
}
