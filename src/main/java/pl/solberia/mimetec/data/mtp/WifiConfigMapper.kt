/*
 * Builds a WifiMtpDto from each incoming string, followed in order by the ssid, password and
 * secured values fixed at construction.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.WifiMtpDto
import io.reactivex.rxjava3.functions.Function

class WifiConfigMapper<T, R>(val ssid: String, val password: String, val secured: Boolean) : Function<String, WifiMtpDto> {

    override fun apply(it: String): WifiMtpDto {
        return WifiMtpDto(it, ssid, password, secured
        )
    }
}
