/*
 * Pairs the backup repository with the command sender used by the backup steps.
 */
package pl.solberia.mimetec.domain.backup

import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender

class BackupContext(
    val repo: BackupRepository,
    val sender: BackupCommandSender
)
