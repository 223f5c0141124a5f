/*
 * Rx function that, given a DownloadsApi, returns the single source from downloadByUuid for the
 * uuid fixed at construction.
 */
package app.kiosk.data

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.DownloadsApi

class DownloadByUuidMapper(private val uuid: String) : Function<DownloadsApi, io.reactivex.rxjava3.core.SingleSource<out Any>> {
    override fun apply(t: DownloadsApi): io.reactivex.rxjava3.core.SingleSource<out Any> = t.downloadByUuid(uuid)
}
