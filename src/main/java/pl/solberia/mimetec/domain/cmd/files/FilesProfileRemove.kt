package pl.solberia.mimetec.domain.cmd.files

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.files.FileInfoSaver

internal class FilesProfileRemove(
    private val profileDao: ProfileRepository, private val removeFilesProfile: FileInfoSaver,
    private val hookExecutor: HookExecutor
) : CommandHandler {

    override val group: Group
        get() = Group.FILES_PROFILE

    override operator fun invoke(payload: Any): Single<Any> {
        // Any other payload type throws ClassCastException before a Single is built.
        payload as FilesProfileDelData
        // Deferred so the save starts only on subscription, once per subscriber, and emits Unit
        // when it completes.
        return Single.defer {
            removeFilesProfile.save(payload.profileInfo)
                .toSingleDefault<Any>(Unit)
        }
    }
}
