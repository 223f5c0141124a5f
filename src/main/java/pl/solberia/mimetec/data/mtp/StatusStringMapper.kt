/*
 * Builds a DevelopmentModeMtpDto from each incoming String and the constructor's Status, so every
 * item mapped by one instance gets that same status.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DevelopmentModeMtpDto
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import io.reactivex.rxjava3.functions.Function

internal class StatusStringMapper(val status: Status) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return DevelopmentModeMtpDto((o as String), status)
    }

}
