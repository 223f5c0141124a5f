/*
 * Lock-screen strategy whose Completable calls the admin API's lockNow on each subscription, with
 * no ownership check.
 */
package pl.solberia.mimetec.domain.cmd.lockscreen

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi

class LockScreenByAdmin(
    val adminApi: AdminApi
) : LockScreenStrategy {

    override fun invoke(): Completable = Completable.fromAction { lockScreen() }
}
