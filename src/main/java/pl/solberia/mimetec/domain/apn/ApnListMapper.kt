package pl.solberia.mimetec.domain.apn

import apn.profile.ApnProfileDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ApnListMapper : Function<List<ApnProfileDto>, Observable<ApnProfileDto>> {
    /**
     * Emits each profile in list order. An empty list completes immediately.
     */
    override fun apply(arr: List<ApnProfileDto>): Observable<ApnProfileDto> {
        return Observable.fromIterable(arr)
    }
}
