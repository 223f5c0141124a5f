package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function as o_2

class StringWithFlagFunction<T, R>(@JvmField val flag: Boolean) : o_2<String, Any> {

    /**
     * Wraps the password and the flag fixed at construction into a PasswordMtpDto.
     */
    override fun apply(password: String): Any =
            PasswordMtpDto(password, flag)
}
