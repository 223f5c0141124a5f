/*
 * Satisfies the PasswordNotifier contract while showing nothing. Every method returning a
 * Completable completes at once with no side effect, and every Unit method returns without doing
 * anything. Callers can therefore chain, subscribe or call exactly as they would with
 * NotificationDispatcher. The one exception is clearAll, which still cancels all of the app's
 * posted notifications through the injected NotificationManager.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.PasswordChangeType

/**
 * Implementation that shows no notifications; it only cancels all of them on request.
 */
class NoopNotificationDispatcher(private val notificationManager: NotificationManager) :
    PasswordNotifier {

    /**
     * Completes immediately, so any downstream doOnComplete or andThen step still runs even though
     * no MTP notification was touched.
     */
    override fun clearAllMtpNotifications(): Completable {
        return Completable.complete()
    }

    override fun getAction(actionType: ActionType): Completable {
        return Completable.complete()
    }

    override fun getActions(vararg actionType: ActionType): Completable {
        return Completable.complete()
    }

    override fun installUpdate(url: String): Completable {
        return Completable.complete()
    }

    override fun notifyChange(type: PasswordChangeType, invokedBy: PasswordNotificationInvokedBy) {
        // no-op
    }

    override fun notifyInvoked(invokedBy: PasswordNotificationInvokedBy) {
        // no-op
    }

    override fun cancelNotification(invokedBy: PasswordNotificationInvokedBy) {
        // no-op
    }

    override fun showAlarm(data: MessageDto): Completable {
        return Completable.complete()
    }

    override fun dismissAlarm(data: MessageDto) {
        // no-op
    }

    override fun showNotification(data: MessageDto) {
        // no-op
    }

    override fun dismissMessage(data: MessageDto) {
        // no-op
    }

    override fun showPasswordExpiring() {
        // no-op
    }

    override fun showPasswordExpired() {
        // no-op
    }

    override fun dismissPasswordExpiration() {
        //no-op
    }

    override fun showDataRecovery(policy: DataRecoveryPolicy) {
        // no-op
    }

    override fun dismissDataRecovery() {
        // no-op
    }

    /**
     * Unlike the other members this has an effect: NotificationManager.cancelAll removes every
     * notification this app has posted, whichever code posted it.
     */
    override fun clearAll() {
        notificationManager.cancelAll()
    }
}
