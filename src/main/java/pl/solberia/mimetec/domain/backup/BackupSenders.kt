/*
 * Picks the sender for a BackupType: SNAPSHOT gets snapshotSender and DIFF gets diffSender.
 */
package pl.solberia.mimetec.domain.backup

class BackupSenders(
    val snapshotSender: BackupSender,
    val diffSender: BackupSender
) {
    fun senderFor(type: BackupType): BackupSender = when (type) {
        BackupType.SNAPSHOT -> snapshotSender
        BackupType.DIFF -> diffSender
    }
}
