/*
 * Wraps a list of mapped locations in the upload envelope, as the RxJava step that follows toList
 * in the batch send.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.location.data.GsonLocationData
import pl.solberia.mimetec.data.location.data.GsonLocationEnvelopeData

object LocationListToEnvelopeMapper : Function<Any, GsonLocationEnvelopeData> {
    override fun apply(items: Any): GsonLocationEnvelopeData {
        // Only the List type is checked at runtime, so a non-list input throws ClassCastException
        // and wrong element types are not caught here.
        return GsonLocationEnvelopeData(items as List<GsonLocationData>)
    }
}
