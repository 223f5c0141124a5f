package pl.solberia.mimetec.data.mtp

import app.mtp.dto.DeviceEncryptionMtpDto

internal class BooleanStringMapper(val isEncrypted: Boolean) : fb.o_2<Any, Any> {

    override fun apply(o: Any): Any {
        // Each input string is paired with the single isEncrypted flag fixed at construction.
        return DeviceEncryptionMtpDto((o as String), isEncrypted)
    }

}
