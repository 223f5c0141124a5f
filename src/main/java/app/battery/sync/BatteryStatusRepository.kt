/*
 * Sends a battery status as a Completable. DataCallable maps the DTO to GsonBatteryData only when
 * the Single is subscribed. SendStatusFunction then gets TasksApi through httpApi and posts the
 * data.
 */
package app.battery.sync

import app.battery3.BatteryStatusDto
import app.enroll.EnrollSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway

class BatteryStatusRepository(val httpApi: RegistrationGateway) : EnrollSender {
    override fun send(data: BatteryStatusDto): Completable {
        return Single.fromCallable(DataCallable(DataCallable.TYPE_BATTERY, data))
            .flatMapCompletable(
                SendStatusFunction<Any?, Any?>(this)
            )
    }
}
