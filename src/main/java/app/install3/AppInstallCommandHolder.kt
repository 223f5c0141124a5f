/*
 * Holds the BackupCommandSender that SenderResultMapper uses to send task results.
 */
package app.install3

import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender

class AppInstallCommandHolder(val sender: BackupCommandSender) {

}
