/*
 * Maps an APN profile to a Completable that applies it through the context's ApnProfileApply.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto

class ProfileToCompletable(
    private val context: ApnProfileContext
) : Function<ApnProfileDto, Completable> {

    /**
     * ignoreElement drops the ApnProfileResult and keeps only the Single's success or error.
     */
    override fun apply(profile: ApnProfileDto): Completable =
        context.apnProfileApply.applyProfile(profile).ignoreElement()
}
