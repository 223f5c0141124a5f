/*
 * Reads DeviceStatusData, which may fail with an IOException.
 */
package pl.solberia.mimetec.domain.status

import java.io.IOException

interface StatusSource {

    @Throws(IOException::class)
    fun readStatus(): DeviceStatusData
}
