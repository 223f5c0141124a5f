/*
 * Builds a ForceInstallBackupApp from four dependencies: a bus event awaiter, the backup-app
 * installed check, an ApplicationManager and an install coordinator. Two of the providers are
 * concrete classes that are stored as Provider fields. The ApplicationManager comes from a
 * provider imported under the alias ApplicationManagerProvider. All four dependencies are fetched
 * in constructor-argument order on every get() call.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import pl.solberia.mimetec.domain.backup.ForceInstallBackupApp
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.management.ApplicationManager
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationManagerProvider
import javax.inject.Provider

class ForceInstallBackupAppFactory(
    val `module`: DiModule4,
    provider8: BusEventAwaiterProvider,
    val provider9: Provider<IsBackupAppInstalled>,
    provider10: ApplicationManagerProvider,
    val provider11: Provider<InstallAppCoordinator>,
) : Provider<Any> {
    /**
     * This assignment compiles only because BusEventAwaiterProvider is a
     * Provider<BusEventAwaiter>. The same applies to the ApplicationManagerProvider field below.
     */
    val provider8: Provider<BusEventAwaiter> = provider8

    val provider10: Provider<ApplicationManager> = provider10

    public override fun `get`(): Any {
        val
      `f`: BusEventAwaiter = provider8.get()

        val
      `g`: IsBackupAppInstalled = provider9.get()

        val `h`: ApplicationManager = provider10.get()

        val `i`: InstallAppCoordinator = provider11.get()

        return ForceInstallBackupApp(f, g, h, i)
    }
}
