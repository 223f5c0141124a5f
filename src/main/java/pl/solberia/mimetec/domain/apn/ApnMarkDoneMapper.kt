/*
 * Maps a Boolean to a Completable that runs a file step for the given profile info.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.model.ProfileInfoDto

class ApnMarkDoneMapper(
    private val repository: ApnRepository,
    private val info: ProfileInfoDto
) : Function<Boolean, CompletableSource> {

    override fun apply(it: Boolean): CompletableSource {
        // The Boolean is ignored; the runnable runs each time the returned Completable is
        // subscribed.
        return Completable.fromAction(ApnFilesRunnable(0, repository, info))
    }
}
