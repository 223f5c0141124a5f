/*
 * ResetAction whose Completable runs a PasswordComplianceRunnable, built from 1 and this action,
 * on each subscription; both constructor values are public properties.
 */
package devicepolicy.wipe

import app.devicecontrol.Session2 as Session
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.PasswordComplianceRunnable

class FactoryResetProtectionAction(
    val adminApi: AdminApi,
    val factoryResetProtectionApi: Session
) : ResetAction {

    override fun invoke(): Completable =
        Completable.fromAction(PasswordComplianceRunnable(1, this))
}
