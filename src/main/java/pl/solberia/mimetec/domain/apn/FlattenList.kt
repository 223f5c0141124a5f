package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto

object FlattenList : Function<List<ApnProfileDto>, Observable<ApnProfileDto>> {
    /**
     * Emits profiles in list order; an empty list completes at once.
     */
    override fun apply(profiles: List<ApnProfileDto>): Observable<ApnProfileDto> =
        Observable.fromIterable(profiles)
}
