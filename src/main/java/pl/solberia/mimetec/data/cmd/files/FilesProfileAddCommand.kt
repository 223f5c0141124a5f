/*
 * Turns a parsed add-profile command into FilesProfileAddData: a profile DTO, settings flags, and
 * a flat list with one folder entry per path level followed by one entry per file. Folder entries
 * from all files are merged by path and title before the file entries are appended.
 */
package pl.solberia.mimetec.data.cmd.files

import app.services.FileStorage
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.files.DownloadType
import pl.solberia.mimetec.domain.files.FileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto
import security.serial.SerialInfo

class FilesProfileAddCommand(
    private val api: FileStorage,
    val randomGenerator: SerialInfo
) : CmdArgumentParser<GsonFilesProfileAddData, Any> {

    override val inputType: Class<GsonFilesProfileAddData> =
        GsonFilesProfileAddData::class.java

    override fun parse(arg: GsonFilesProfileAddData, task: Task): Any {
        val profileId = arg.profileId
        val profileName = arg.profileName
        val task1 = task.payload
        val profileType = ProfileType.fromValue(arg.profileType)
        val profile = ProfileDto(ProfileInfoDto(profileId, profileName, profileType, null), task1)
        val notifications = arg.notifications ?: false
        val allowWifi = arg.allowWifi ?: false
        val allowDataTransition = arg.allowDataTransition ?: false
        // Missing flags count as false, so a command without them gets DOWNLOAD_TYPE_NONE; folder
        // entries always use NONE.
        val downloadType = when {
            allowWifi && allowDataTransition -> DownloadType.DOWNLOAD_TYPE_ALL
            allowWifi -> DownloadType.DOWNLOAD_TYPE_WIFI
            allowDataTransition -> DownloadType.DOWNLOAD_TYPE_CELL
            else -> DownloadType.DOWNLOAD_TYPE_NONE
        }

        val dirs = arrayListOf<FileData>()
        val files = arrayListOf<FileData>()

        arg.files.forEach {
            val path1 = api.joinPath(it.path, profileName)

            val dirs0 = path1.split("/")
            val dirsSize = dirs0.size
            var dp0 = ""

            // Each level after the first becomes a folder whose path is the prefix before it, so
            // "a/b/c" yields folder b at "a/" and folder c at "a/b/". The first segment never gets
            // its own entry. Level one reuses the profile id as uuid, and deeper levels get a
            // serial number.
            for (i in 1 until dirsSize) {
                dp0 += dirs0[i - 1] + "/"
                val path2 = dp0 + dirs0[i] + "/"
                val dp1 = dirs0[i]

                FileData(
                    uuid = if (i == 1) profileId.toString() else randomGenerator.serialNumber(),
                    title = dp1,
                    date = 0L,
                    name = dp1,
                    ext = "",
                    sha1 = "",
                    id = "",
                    profileId = profileId,
                    path = dp0,
                    size = 0L,
                    isFile = false,
                    downloadType = DownloadType.DOWNLOAD_TYPE_NONE
                ).takeUnless { dp0.contains(path2) }?.let { fd -> dirs.add(fd) }
            }

            it.run {
                // The name is the title with every dot removed, and ext is the last non-empty
                // dot-separated part. For example, "report.v2.pdf" gives "reportv2pdf" and "pdf",
                // and a dotless title gives itself for both. A title made only of dots makes
                // last() throw.
                val ext2 = title?.let { t -> Regex("\\.").split(t).joinToString("") } ?: ""
                val ext1 = title?.let { t ->
                    Regex("\\.").split(t).dropLastWhile { item ->
                        item.isEmpty()
                    }.last()
                } ?: ""

                FileData(
                    uuid = randomGenerator.serialNumber(),
                    date = date ?: 0,
                    name = ext2,
                    title = title ?: "",
                    ext = ext1,
                    sha1 = sha1 ?: "",
                    id = id,
                    profileId = profileId,
                    path = "$path1/",
                    size = size ?: 0,
                    isFile = true,
                    downloadType = downloadType
                ).also { fd -> files.add(fd) }
            }
        }

        // Keeps the first folder seen for each path plus title, so a shared folder keeps the uuid
        // from the file that came first. In the result, folders precede files.
        val distinct = hashSetOf<String>()
        val distinct2 = arrayListOf<FileData>()
        dirs.forEach {
            if (distinct.add(it.path + it.title)) distinct2.add(it)
        }

        val filesFinal = distinct2 + files
        val defaultDownloadsDirectory = arg.defaultDownloadsDirectory ?: false
        val autoDownloadEnabled = arg.autoDownloadEnabled ?: false
        return FilesProfileAddData(
            profile, notifications, filesFinal, defaultDownloadsDirectory, autoDownloadEnabled
        )
    }
}
