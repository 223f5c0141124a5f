package pl.solberia.mimetec.domain.cmd.files

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.files.FileInfoSaver
import domain.task.result.TaskOptions

internal class FilesProfileRemove(
    val profileDao: ProfileRepository, val removeFilesProfile: FileInfoSaver,
    val hookExecutor: HookExecutor
) : CommandHandler<FilesProfileDelData> {

    override val group: Group
        get() = Group.FILES_PROFILE

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(payload: FilesProfileDelData): Single<TaskOptions> {
        // Deferred so the source lookup and the removal start only on subscription, once per
        // subscriber; ProfileActionSupplier kind 0 always yields a Single<TaskOptions>.
        return Single.defer(ProfileActionSupplier(0, this, payload) as Supplier<Single<TaskOptions>>)
    }
}
