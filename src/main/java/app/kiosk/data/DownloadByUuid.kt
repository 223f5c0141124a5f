/*
 * Turns an emitted profile UUID into a download-and-save Completable. It resolves the downloads
 * API, passes it through DownloadByUuidMapper to get a Single, then hands that Single's emitted
 * value to DownloadResponseMapper.
 */
package app.kiosk.data

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.data.http.api.DownloadsApi

class DownloadByUuid(
    private val repository: DownloadRepositoryImpl
) : Function<Any, CompletableSource> {

    override fun apply(input: Any): CompletableSource {
        // The input must be a String, or the cast throws and the chain errors; the operators are
        // only assembled here, and no request happens until subscription.
        val uuid = input as String;        val owner = repository;        val api = owner.httpApi.clearByType(DownloadsApi::class.java);        val uuidMapper = DownloadByUuidMapper(uuid);        val map = SingleFlatMap(api, uuidMapper);        val responseMapper = DownloadResponseMapper<Any?, Any?>(owner, uuid);        return SingleFlatMapCompletable(map, responseMapper)
    }

}
