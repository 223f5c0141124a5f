/*
 * Wraps each incoming String in a KnoxWarrantyBitMtpDto paired with the Status fixed at
 * construction, and non-String input fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.KnoxWarrantyBitMtpDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import io.reactivex.rxjava3.functions.Function

internal class StatusEntityMapper(val status: Status) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return KnoxWarrantyBitMtpDto((o as String), status)
    }

}
