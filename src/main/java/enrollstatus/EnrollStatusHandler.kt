/*
 * Handles enrollment status data and reports completion or failure through a Completable.
 */
package enrollstatus

import io.reactivex.rxjava3.core.Completable

interface EnrollStatusHandler {

    fun handle(data: EnrollStatusData): Completable
}
