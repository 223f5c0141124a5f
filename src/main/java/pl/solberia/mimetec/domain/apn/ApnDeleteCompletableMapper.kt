/*
 * Turns a Long into a deletion step that runs only when a Boolean check on that value comes back
 * true.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import profile.model.ProfileInfoDto

class ApnDeleteCompletableMapper(private val repository: ApnRepository, private val info: ProfileInfoDto) : Function<Long, CompletableSource> {

    override fun apply(isActive: Long): CompletableSource {
        // The callable's result is cast to Boolean, so a non-Boolean value errors here; false is
        // filtered out, which leaves an empty Maybe that completes without running
        // ApnMarkDoneMapper.
        return Single.fromCallable(ApnDurationCallable(repository, isActive))
            .cast(Boolean::class.javaObjectType)
            .filter(NonNullBooleanPredicate)
            .flatMapCompletable(ApnMarkDoneMapper(repository, info))
    }
}
