/*
 * Wraps a single ProfileInfoDto as a payload for files-profile commands.
 */
package pl.solberia.mimetec.domain.cmd.files

import profile.model.ProfileInfoDto

data class FilesProfileDelData(val profileInfo: ProfileInfoDto)
