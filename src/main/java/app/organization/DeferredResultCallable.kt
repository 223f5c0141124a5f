/*
 * Dispatches on an integer kind to produce a value lazily from an untyped source, casting the
 * source to the type that kind expects, so a mismatched pair fails with ClassCastException when
 * call runs.
 */
package app.organization

import organization.OrganizationDto
import pl.solberia.mimetec.data.registration.GsonOrganizationData
import pl.solberia.mimetec.domain.kiosk.KioskStyle
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcManagerCallable
import retrofit2.Response
import java.util.concurrent.Callable

/**
 * Computes one of several deferred results, selected by [kind], from [source].
 */
class DeferredResultCallable(
    private val kind: Int,
    private val source: Any,
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> {
            // Kind 0 requires a body; a null body throws at the !! assertion, which
            // Single.fromCallable delivers as an error.
            val data = (source as Response<*>).body()!! as GsonOrganizationData
            OrganizationDto(data.name, data.address, data.city, data.phone, data.email)
        }

        1 -> source as KioskStyle
        2 -> (source as MtpContext).databasePort.logger.getRogueApConfig()
        else -> RtcManagerCallable(source as RtcManager).call()
    }
}
