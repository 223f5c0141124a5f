/*
 * RxJava Function that wraps each incoming password string in a PasswordMtpDto, together with the
 * flag fixed when the function was built.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.PasswordMtpDto
import io.reactivex.rxjava3.functions.Function

class StringWithFlagFunction<T, R>(@JvmField val flag: Boolean) : Function<String, Any> {

    override fun apply(password: String): Any =
            PasswordMtpDto(password, flag)
}
