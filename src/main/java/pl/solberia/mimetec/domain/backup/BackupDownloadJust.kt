/*
 * Supplies a Single that always emits true, used as the value after a download.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Single

internal object BackupDownloadJust : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> {
        return Single.just(true)
    }
}
