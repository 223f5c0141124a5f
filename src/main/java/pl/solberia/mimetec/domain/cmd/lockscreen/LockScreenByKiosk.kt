/*
 * Lock-screen strategy whose Completable runs a LoginCleanupAction, built with 1 and this
 * strategy, on each subscription.
 */
package pl.solberia.mimetec.domain.cmd.lockscreen

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.app.ui.kiosk.login.LoginCleanupAction
import pl.solberia.mimetec.domain.api.AdminApi

class LockScreenByKiosk(
    val adminApi: AdminApi
) : LockScreenStrategy {

    override fun invoke(): Completable = Completable.fromAction(LoginCleanupAction(1, this))
}
