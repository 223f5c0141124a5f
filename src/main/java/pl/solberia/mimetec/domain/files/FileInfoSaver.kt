/*
 * Bundles the files repository, event relay and API, and wraps AppOperationRunnable(2, this, info)
 * in a Completable. Saving the profile info therefore runs only when that Completable is
 * subscribed.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.application.AppOperationRunnable
import profile.model.ProfileInfoDto

class FileInfoSaver(
    val repo: FilesRepository,
    val eventBus: FilesEventRelay,
    val api: FilesApi
) {
    fun save(info: ProfileInfoDto): CompletableFromAction =
        CompletableFromAction(AppOperationRunnable(2, this, info))
}
