package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.InteractionElementAction
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import profile.model.ProfileInfoDto

/**
 * kind 0 deletes the APN ids stored for a profile. Any other kind saves files and may notify the user.
 */
class ApnFilesRunnable(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val repository = receiver as ApnRepository
                val info = argument as ProfileInfoDto
                // Only the APN ids stored under this profile id are removed; the profile row stays.
                repository.databasePort.cache.clearEntry(
                    info.id
                )
            }
            else -> {
                val profileEditor = receiver as FilesProfileEditor
                val addData = argument as FilesProfileAddData
                // Files are saved before the sync time is set, so the timestamp always follows a
                // completed save.
                profileEditor.filesProfileRepo.apply {
                    saveFiles(
                        *addData.files.toTypedArray()
                    )
                    // Wall-clock milliseconds, so a clock change on the device shifts this value.
                    setLastSyncTimestamp(
                        System.currentTimeMillis()
                    )
                }
                // The user is notified only when requested, and only after the files and sync time
                // are stored.
                if (addData.notifyUser) {
                    profileEditor.eventBus.interactions.accept(
                        InteractionElementAction.SHOW
                    )
                }
            }
        }
    }
}
