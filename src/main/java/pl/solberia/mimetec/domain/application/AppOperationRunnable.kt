/*
 * Bundles three actions selected by kind. Kind 0 is built by InstallStatusAction for an installed
 * record; it applies the uninstall policy and then shows the application. Kind 1 sets a
 * certificate password from a SCEP profile's uuid. Every other kind tears down a files profile: it
 * loads or clears its folders, syncs it, hides the interaction element, announces the deletion and
 * removes it.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import certificate.CertificateManager
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.InteractionElementAction
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileDelCommand
import pl.solberia.mimetec.domain.files.FileInfoSaver
import pl.solberia.mimetec.domain.files.FilesApi
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesProfileDeletedEvent
import pl.solberia.mimetec.domain.files.FilesRepository
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class AppOperationRunnable(private val kind: Int, private val target: Any, private val arg: Any) : Action {
    override fun run() {
        // kind selects which of the bundled actions runs
        when (kind) {
            0 -> {
                val coordinator = target as InstallAppCoordinator
                val record = arg as ApplicationRecord
                coordinator.applyUninstallPolicy.applyPolicyFor(record.date)
                coordinator.applicationsPort.showApplication(record.date)
            }
            1 -> {
                val command = target as ScepProfileDelCommand
                val payload = arg as ProfileDto
                val certificatePort: CertificateManager = command.certificatePort
                // The !! makes run() throw NullPointerException when the profile has no uuid. The
                // same uuid is passed as both arguments.
                val uuid1 = payload.info.uuid!!
                val uuid2 = payload.info.uuid!!
                certificatePort.setPassword(uuid1, uuid2)
            }
            else -> {
                val saver = target as FileInfoSaver
                val info = arg as ProfileInfoDto
                val id = info.id
                val repo: FilesRepository = saver.repo
                val hasFiles = repo.hasFiles(id)
                val api: FilesApi = saver.api
                if (hasFiles) {
                    for (file in repo.getProfileFiles(id)) {
                        // Each folder path is the file's path followed directly by its title, with
                        // no separator added, so path "/docs/" and title "a.pdf" give
                        // "/docs/a.pdf".
                        api.loadFolder(
                            java.lang.StringBuilder().append(file.path).append(file.title)
                                .toString())
                    }
                } else {
                    // A profile with no stored files has its folder cleared instead, and that
                    // folder is looked up by profile name rather than by id.
                    api.clearFolder(info.name)
                }
                repo.syncProfile(id)
                val action = InteractionElementAction.HIDE
                val events: FilesEventRelay = saver.eventBus
                events.interactions.accept(action)
                events.post(FilesProfileDeletedEvent(id))
                // Deletion comes last, after the sync and after listeners have been told of the
                // deletion through the profile's id.
                repo.deleteProfile(id)
            }
        }
    }
}
