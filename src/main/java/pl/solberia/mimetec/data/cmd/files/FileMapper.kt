/*
 * Converts file entries between the domain FileData, the data-layer items (FileData for files,
 * FolderData for folders) and the stored FileRecord. toRecord feeds storage. domainToDataFile
 * builds display items from domain objects, and recordToDataFile rebuilds them from stored
 * records; both use formatDateAndSize for the description.
 */
package pl.solberia.mimetec.data.cmd.files

import java.text.SimpleDateFormat
import java.util.Locale
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FolderData
import pl.solberia.mimetec.domain.files.DownloadIdle
import pl.solberia.mimetec.domain.files.DownloadType
import pl.solberia.mimetec.domain.files.EmptyFileCommand
import pl.solberia.mimetec.domain.files.FileData

class FileMapper {

    /**
     * Chooses the item kind by isFile. Files get a date-and-size description and an idle download
     * status, while folders keep only uuid, profile, name and path.
     */
    fun domainToDataFile(file: FileData): BaseItem {
        return if (file.isFile) {
            val size = formatDateAndSize(file.date, file.size)
            pl.solberia.mimetec.data.files.FileData(
                uuid = file.uuid,
                id = file.id,
                name = file.name,
                title = file.title,
                path = file.path,
                profileId = file.profileId,
                description = size,
                date = file.date,
                sha1 = file.sha1,
                size = file.size,
                extension = file.ext,
                downloadType = file.downloadType,
                _downloadStatus = DownloadIdle
            )
        } else {
            FolderData(
                uuid = file.uuid,
                profileId = file.profileId,
                name = file.name,
                path = file.path
            )
        }
    }

    /**
     * Copies the fields back one to one, except that isFile is taken from the data object's
     * selected flag.
     */
    fun dataToDomainFile(data: pl.solberia.mimetec.data.files.FileData): FileData =
        FileData(
            uuid = data.uuid,
            id = data.id,
            date = data.date,
            profileId = data.profileId,
            title = data.title,
            sha1 = data.sha1,
            path = data.path,
            size = data.size,
            isFile = data.selected,
            name = data.name,
            ext = data.extension,
            downloadType = data.downloadType
        )

    /**
     * Fills FileRecord by position, so id lands in name, date in lastModified, isFile in
     * directory, name in parentPath, ext in mimeType and the download type as its enum name.
     * Reordering either constructor shifts these fields.
     */
    fun toRecord(data: FileData): FileRecord =
        with(data) {
            FileRecord(
                uuid,
                id,
                date,
                profileId,
                title,
                sha1,
                path,
                size,
                isFile,
                name,
                ext,
                downloadType.name
            )
        }

    fun recordToDataFile(data: FileRecord) =
        with(data) {
            if (directory) {
                // Every nullable column used here is forced with !!, so a record missing any of
                // them throws. An unknown stored type name falls back to DOWNLOAD_TYPE_NONE. A
                // downloaded value of true maps to EmptyFileCommand, and anything else to
                // DownloadIdle.
                pl.solberia.mimetec.data.files.FileData(
                    uuid!!,
                    name!!,
                    parentPath!!,
                    title,
                    path!!,
                    profileId!!,
                    formatDateAndSize(lastModified!!, size),
                    lastModified!!,
                    sha1,
                    size,
                    mimeType!!,
                    downloadType!!.let { typeName ->
                        DownloadType.values().firstOrNull { type ->
                            type.name == typeName
                        } ?: DownloadType.DOWNLOAD_TYPE_NONE
                    },
                    if (downloaded!!) EmptyFileCommand else DownloadIdle
                )
            } else {
                FolderData(
                    uuid = uuid!!,
                    profileId = profileId!!,
                    name = parentPath!!,
                    path = path!!
                )
            }
        }

    /**
     * The timestamp is in seconds and is scaled to milliseconds before formatting. For example,
     * size 1536 gives 1536/1024 = 1.50, so the result ends with "   |   1.50 KB".
     */
    fun formatDateAndSize(timestamp: Long, size: Long): String {
        fun formatSize(size: Long): String {
            val kb = 1024L
            val mb = kb * 1024
            val gb = mb * 1024
            val dtf = size.toDouble()
            // Units step by powers of 1024, and sizes under 1024 print as whole bytes, e.g. "500
            // B". Locale.UK keeps the decimal separator a dot.
            return when {
                size < kb -> "$size B"
                size < mb -> String.format(Locale.UK, "%.2f", dtf / kb) + " KB"
                size < gb -> String.format(Locale.UK, "%.2f", dtf / mb) + " MB"
                else -> String.format(Locale.UK, "%.2f", dtf / gb) + " GB"
            }
        }
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.UK)
        return formatter.format(timestamp * 1000) + "   |   " + formatSize(size)
    }
}
