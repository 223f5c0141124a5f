/*
 * Supplies a new BackupDependencies on each get() call by taking one value from each of three
 * injected providers (the backup context, the repository and the ApplicationManager) and passing
 * them to the constructor by position.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.backup.BackupContext
import pl.solberia.mimetec.domain.backup.BackupDependencies
import pl.solberia.mimetec.domain.backup.BackupRepository

internal class BackupProviderFactory(
  private val module: DiModule4,
  private val sendBackupProfileProvider: javax.inject.Provider<BackupContext>,
  private val repoProvider: javax.inject.Provider<BackupRepository>,
  applicationsPortProvider: ApplicationsOutputAdapterProvider
) : javax.inject.Provider<BackupDependencies> {
  /**
   * This field only type-checks because ApplicationsOutputAdapterProvider is an
   * javax.inject.Provider<ApplicationManager>, so get() returns an ApplicationManager.
   */
  private val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider as javax.inject.Provider<app.management.ApplicationManager>

  /**
   * The providers are queried in the constructor's argument order, and all three lookups repeat on
   * every call, so whether instances are shared depends on the injected providers.
   */
  public override fun `get`(): BackupDependencies {
    val sendBackupProfile = sendBackupProfileProvider.get()
    val repo = repoProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    return BackupDependencies(sendBackupProfile, repo, applicationsPort)
  }
}
