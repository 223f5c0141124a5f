/*
 * Sends a BatteryStatusDto and reports the outcome through an RxJava Completable.
 */
package app.enroll

import app.battery3.BatteryStatusDto
import io.reactivex.rxjava3.core.Completable

interface EnrollSender {

  fun send(data: BatteryStatusDto): Completable
}
