/*
 * Maps each incoming String to a DeviceEncryptionMtpDto that carries the isEncrypted flag fixed at
 * construction, and any non-String input fails the cast.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto
import io.reactivex.rxjava3.functions.Function

internal class BooleanStringMapper(val isEncrypted: Boolean) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        return DeviceEncryptionMtpDto((o as String), isEncrypted)
    }

}
