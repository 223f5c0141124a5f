/*
 * Loads all profiles on subscription and keeps those whose profileInfo type is FILES. It then
 * passes each one's profileInfo to the FileInfoSaver's save call. The per-profile Completables are
 * merged, so the result completes once every save finishes, completes at once when nothing
 * matches, and fails on the first error.
 */
package pl.solberia.mimetec.domain.cmd.files

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableHide
import pl.solberia.mimetec.domain.files.FileInfoSaver
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class FilesProfileBulkRemover(
    val profileDao: ProfileRepository,
    private val removeFilesProfile: FileInfoSaver
) {
    fun removeAllProfiles(): Completable {
        return run {
            Single.fromCallable {
                profileDao.getAllProfiles()
            }
        }.flatMapObservable {
            Observable.fromIterable(it)
        }.filter {
            // Only the files profiles are removed.
            it.profileInfo.type == ProfileType.FILES
        }.flatMapCompletable {
            CompletableHide(removeFilesProfile.save(it.profileInfo))
        }
    }
}
