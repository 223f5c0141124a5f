/*
 * Assembles a BackupProfileAdd from eight dependencies, each taken from a separate provider on
 * every get() and cast to the constructor's parameter type. Several provider fields are typed by
 * their factory classes, such as ApplicationsPermissionsFactory or BackupProvider, so the casts,
 * not the field types, fix what each provider must actually return. The class is internal, so only
 * code in the same module can create it.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.backup.ForceInstallBackupApp
import pl.solberia.mimetec.domain.backup.BackupRepository
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAdd
import app.messenger.MessengerBindingApi
import app.permission4.PackagePermissionRefresher
import app.repository.ProfileRepository
import javax.inject.Provider

internal class BackupProfileAddFactory(
    private final val module: AppDiModule,
    private final val grantPermissionsProvider: ApplicationsPermissionsFactory,
    private final val senderProvider: BackupProvider,
    private final val repoProvider: BackupAndPolicyFactory,
    private final val hookExecutorProvider: Provider<*>,
    private final val profileDaoProvider: LocationProvider,
    private final val messengerApiProvider: ProvidersFactory,
    private final val forceInstallBackupAppProvider: Provider<*>,
    private final val applicationsPortProvider: ApplicationsOutputAdapterProvider
) : Provider<Any> {
    /**
     * Values are fetched in constructor order and passed positionally; any failed cast throws
     * ClassCastException before BackupProfileAdd is created.
     */
    public override fun get(): Any {
        val grantRequiredPermissionsToApp = grantPermissionsProvider.get() as
            PackagePermissionRefresher
        val sender = senderProvider.get() as BackupCommandSender
        val repo = repoProvider.get() as BackupRepository
        val hookExecutor = hookExecutorProvider.get() as HookExecutor
        val profileDao = profileDaoProvider.get() as ProfileRepository
        val messengerApi = messengerApiProvider.get() as MessengerBindingApi
        val forceInstallBackupApp = forceInstallBackupAppProvider.get() as ForceInstallBackupApp
        val applicationsPort = applicationsPortProvider.get() as ApplicationManager
        return BackupProfileAdd(grantRequiredPermissionsToApp, sender, repo, hookExecutor,
                profileDao, messengerApi, forceInstallBackupApp, applicationsPort)
    }
}
