/*
 * Hands the update URL to the notifier's installUpdate and then never emits a result.
 */
package pl.solberia.mimetec.domain.obtetec

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleNever

class NotificationUpdateSource(
    val notificationApi: PasswordNotifier
) : UpdateSource {

    @Suppress("UNCHECKED_CAST")
    override fun fetchUpdate(url: String): Single<UpdateResult> {
        // SingleNever neither succeeds nor fails, so after installUpdate completes the Single
        // stays pending; only an installUpdate error terminates it.
        return notificationApi.installUpdate(url).andThen(SingleNever.INSTANCE as Single<UpdateResult>)
    }
}
