/*
 * Contract that lets LockScreen swap how the screen lock is carried out.
 */
package pl.solberia.mimetec.domain.cmd.lockscreen

import io.reactivex.rxjava3.core.Completable

interface LockScreenStrategy {
    operator fun invoke(): Completable
}
