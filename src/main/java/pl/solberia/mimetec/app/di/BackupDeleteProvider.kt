/*
 * Creates a BackupProfileDel from five collaborators, each pulled from its own provider on every
 * get() call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.backup.del.BackupProfileDel

internal class BackupDeleteProvider(
    val module: AppDiModule,
    val commandProvider: BackupProvider,
    val installedProvider: Provider<IsBackupAppInstalled>,
    val repoProvider: BackupAndPolicyFactory,
    val profileProvider: LocationProvider,
    val hookProvider: Provider<HookExecutor>
) : Provider<BackupProfileDel> {

    override fun get(): BackupProfileDel {
        // Three of the typed factories return values that are cast to the interfaces
        // BackupProfileDel takes, and a mismatch throws ClassCastException here. The argument
        // order is command sender, installed check, backup repository, profile repository and hook
        // executor.
        return BackupProfileDel(
            commandProvider.get() as pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender,
            installedProvider.get(),
            repoProvider.get() as pl.solberia.mimetec.domain.backup.BackupRepository,
            profileProvider.get() as app.repository.ProfileRepository,
            hookProvider.get()
        )
    }
}
