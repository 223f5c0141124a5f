/*
 * Saves a matched device APN against the profile and then reports a neutral result.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import app.knox.KnoxApnSettings
import apn.profile.ApnProfileDto

class ApnSaveCompletableMapper(private val useCase: ApnUseCase, private val request: ApnProfileDto) :
    Function<KnoxApnSettings, SingleSource<ApnProfileResult>> {
    override fun apply(t: KnoxApnSettings): SingleSource<ApnProfileResult> {
        val saveApnh = ApnSaveAction(useCase, request, t)
        // If the save action throws, the error propagates and ApnNoneResult is never emitted.
        return Completable.fromAction(saveApnh).andThen(Single.just<ApnProfileResult>(ApnNoneResult))
    }
}
