/*
 * Supplies a Single that always emits false, marking an interrupted parted backup post.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Single

internal object NotifyPostPartedInterruptedJust : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> {
        return Single.just(false)
    }
}
