/*
 * Picks the first device APN that matches the request, in list order.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import app.knox.KnoxApnSettings
import apn.profile.ApnProfileDto

class FirstMatchingApnMapper(private val request: ApnProfileDto) : Function<List<KnoxApnSettings>, SingleSource<KnoxApnSettings>> {
    override fun apply(t: List<KnoxApnSettings>): SingleSource<KnoxApnSettings> {
        // An empty list or a list with no match ends in a NoSuchElementException error.
        return Observable.fromIterable(t)
            .filter(ApnMatchPredicate(request))
            .firstOrError()
    }
}
