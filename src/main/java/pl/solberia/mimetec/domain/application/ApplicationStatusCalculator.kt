/*
 * Works out a record's Status from what the port reports for the record's date. If the
 * AssignApplicationStatusIsInstalled check is false, the result is NOT_INSTALLED. Otherwise
 * versionCode must be non-null, or requireNotNull throws IllegalArgumentException. The reported
 * version code is then compared with the required one.
 */
package pl.solberia.mimetec.domain.application

import app.dto2.ApplicationRecord
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

class ApplicationStatusCalculator(
    val portWrapper: ApplicationsPortWrapper,
    val record: ApplicationRecord
) : Callable<Status> {

    override fun call(): Status =
        with(portWrapper) {
            with(record) {
                if (applicationsPort.withConfiguration(date, AssignApplicationStatusIsInstalled)) {
                    requireNotNull(versionCode) { "Cannot determine required version code" }
                    // Example: required version 5 and reported 3 gives UPDATE_REQUIRED; reported 7
                    // gives DOWNGRADE_REQUIRED; reported 5 gives INSTALLED.
                    applicationsPort.withConfiguration(date, AssignApplicationStatusVersionCode).let {
                        when {
                            versionCode == it.toInt() -> Status.INSTALLED
                            it < versionCode!! -> Status.UPDATE_REQUIRED
                            it > versionCode!! -> Status.DOWNGRADE_REQUIRED
                            else -> Status.NONE
                        }
                    }
                } else Status.NOT_INSTALLED
            }
        }
}
