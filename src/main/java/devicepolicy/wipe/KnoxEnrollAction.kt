/*
 * ResetAction whose Completable runs an EnrollTaskRunnable built from 1 and this action on each
 * subscription, with both constructor values public.
 */
package devicepolicy.wipe

import app.knox.KnoxFacade
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.EnrollTaskRunnable

class KnoxEnrollAction(
    val adminApi: AdminApi,
    val knoxApi: KnoxFacade
) : ResetAction {

    override fun invoke(): Completable =
        Completable.fromAction(EnrollTaskRunnable(1, this))
}
