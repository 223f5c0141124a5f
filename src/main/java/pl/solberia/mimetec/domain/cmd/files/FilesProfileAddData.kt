/*
 * Carries the input of the add and edit files-profile commands; profileId is read once from
 * profileData.info.id when the object is built.
 */
package pl.solberia.mimetec.domain.cmd.files

import pl.solberia.mimetec.domain.files.FileData
import profile.model.ProfileDto

data class FilesProfileAddData(
    val profileData: ProfileDto,
    val notifyUser: Boolean,
    val files: List<FileData>,
    val defaultDownloadsDirectory: Boolean,
    val autoDownloadEnabled: Boolean) {

    val profileId = profileData.info.id
}
