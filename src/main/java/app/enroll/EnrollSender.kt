package app.enroll

import app.battery3.BatteryStatusDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface EnrollSender {

  /**
   * Yields a completable, so callers learn only success or failure.
   */
  fun send(data: BatteryStatusDto): SingleFlatMapCompletable<*>
}
