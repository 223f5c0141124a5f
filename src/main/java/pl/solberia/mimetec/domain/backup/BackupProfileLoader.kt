/*
 * Reads the stored backup profile when called, and returns null when none is stored.
 */
package pl.solberia.mimetec.domain.backup

import java.util.concurrent.Callable

internal class BackupProfileLoader(private val owner: BackupContext) : Callable<BackupProfileData?> {
    override fun call(): BackupProfileData? = owner.repo.loadBackupProfile()
}
