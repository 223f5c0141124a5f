/*
 * Does the end-of-task bookkeeping for a profile, whether the task succeeded or failed. It may
 * show a prompt to the user, stores the profile flags, resets the profile and then announces the
 * edit on the bus.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.InteractionElementAction
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FileErrorConsumer(
    private val interactor: FilesInteractor,
    private val data: FilesProfileAddData
) : Consumer<Throwable> {
    // Called on completion (with null) as well as on error.
    override fun accept(e: Throwable?) {
        val relay = interactor.filesEventBus
        if (data.notifyUser)
            relay.interactions.accept(InteractionElementAction.SHOW)
        val repo = interactor.repo
        val profileId = data.profileId
        repo.updateProfileFlags(profileId, data.defaultDownloadsDirectory, data.autoDownloadEnabled)
        repo.resetProfile(profileId)
        // Posted last, after the repository has already been updated.
        relay.post(FilesProfileEditedEvent(profileId))
    }
}
