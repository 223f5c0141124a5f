/*
 * Turns the Int id returned by an APN add into a Completable. A usable id is saved for the profile
 * by ApnSetupRunnable. With -1, ApnDeviceOwnerFlagCallable updates the APN instead, and
 * ApnAddResultMapper turns its Boolean into completion or an error.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto

class ApnAddMapper(
    val caller: ApnApplyDependencies,
    val data: ApnProfileDto
) : Function<Any, CompletableSource> {
    override fun apply(
        it: Any
    ): Completable {
        val id = (it as Int?)
        // -1 means the APN could not be added; the already stored one is updated instead
        return if (id == null || id != -1) {
            // Example: an id of 7 completes after 7 is saved under data.profileId.
            Completable.fromAction(
                ApnSetupRunnable(
                    caller,
                    data,
                    id!!
                )
            )
        } else {
            Single.fromCallable(
                ApnDeviceOwnerFlagCallable(
                    caller,
                    data
                )
            ).flatMapCompletable(
                ApnAddResultMapper
            )
        }
    }
}
