/*
 * Immutable record of one file entry: identifiers, profile, checksum, location, size and download
 * type.
 */
package pl.solberia.mimetec.domain.files

data class FileData(
    val uuid: String,
    val id: String,
    val date: Long,
    val profileId: Int,
    val title: String,
    val sha1: String,
    val path: String,
    val size: Long,
    val isFile: Boolean,
    val name: String,
    val ext: String,
    val downloadType: DownloadType
) {
    /**
     * Returns a copy with only the uuid replaced; the receiver is unchanged.
     */
    fun withUuid(uuid: String): FileData = copy(uuid = uuid)
}
