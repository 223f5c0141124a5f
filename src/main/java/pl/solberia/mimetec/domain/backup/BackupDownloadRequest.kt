/*
 * Names the backup to fetch by uuid and the path it is written to.
 */
package pl.solberia.mimetec.domain.backup

data class BackupDownloadRequest(
    val uuid: String,
    val destinationPath: String
) {

}
