/*
 * Runs one of two side effects chosen by type, with from and arg cast to the types that branch
 * expects.
 */
package app.geofence

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.enroll.EnrollService
import registration2.AcknowledgeResponse

// type 0 stores a zone change locally, any other type saves the enroll credentials
class ZoneChangeAction(
    private val type: Int,
    private val from: Any,
    private val arg: Any
) : Action {
    override fun run() {
        when (type) {
            0 -> {
                // Type 0 is built by ZoneChangeErrorMapper with the handler and the unsent
                // payload. Any other pairing fails the cast with ClassCastException.
                val handler = from as GeofencingZoneChangedHandler
                val data = arg as GeofencingZoneChangedData
                handler.geofencingRepo.saveResult(data)
            }
            else -> {
                val service = from as EnrollService
                val response = arg as AcknowledgeResponse
                // The bearer token and the registration type both come from the same response and
                // are stored one after the other.
                service.credentialsRepo.setBearer(response.authToken)
                service.credentialsRepo.setRegistrationType(response.registrationType)
            }
        }
    }
}
