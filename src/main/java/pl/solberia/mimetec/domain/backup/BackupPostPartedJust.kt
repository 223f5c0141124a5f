/*
 * Supplies a Single that always emits true, for the parted-backup post path.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Single

internal object BackupPostPartedJust : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> {
        return Single.just(true)
    }
}
