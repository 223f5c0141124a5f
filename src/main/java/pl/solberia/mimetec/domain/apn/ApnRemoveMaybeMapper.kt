/*
 * Looks up an optional Long for the profile and, when one exists, hands it to the deletion chain.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import profile.model.ProfileInfoDto

class ApnRemoveMaybeMapper(private val handler: HandleApnProfileRemove, private val info: ProfileInfoDto) : Function<Boolean, CompletableSource> {
    override fun apply(t: Boolean): CompletableSource {
        val removeKnox = handler.apnRemoveKnoxLazy.value
        // A null result from ApnInfoCallable makes the Maybe empty, so the chain completes without
        // deleting anything.
        return Maybe.fromCallable<Long>(ApnInfoCallable(removeKnox, info))
            .flatMapCompletable(ApnDeleteCompletableMapper(removeKnox, info))
    }
}
