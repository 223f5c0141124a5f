/*
 * Chooses between the subclass-supplied newType() and oldType() according to whether the admin
 * API's password token is active, then returns owner's Completable for that type. The token is
 * read when invoke() runs, so a later change in token state does not affect the returned
 * Completable.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangePasswordAndroidEnterpriseOnTokenInactive2(
    private val owner: ChangePasswordAndroidEnterprise,
    private val flag: Boolean,
    private val invokedBy: PasswordNotificationInvokedBy
) : () -> Completable {
    override fun invoke(): Completable {
        val tokenActive = owner.adminApi
            .passwordToken()
            .isActive()
        return if (tokenActive) {
            owner.createChangeCompletable(
                owner.newType(),
                flag,
                invokedBy
            )
        } else {
            owner.createChangeCompletable(
                owner.oldType(),
                flag,
                invokedBy
            )
        }
    }
}
