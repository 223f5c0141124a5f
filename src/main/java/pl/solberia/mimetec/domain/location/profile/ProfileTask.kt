/*
 * Runs one of two actions chosen by kind: resetting a restorer's location session, or replacing
 * the applications cache with every application the device status reports.
 */
package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class ProfileTask(
    val kind: Int,
    val target: Any
) : Action {

    // kind 0 expects a LocationProfileRestorer target, any other kind an ApplicationsRepository
    override fun run() {
        when (kind) {
            0 -> {
                // A target of the wrong type throws ClassCastException when run.
                val restorer = target as LocationProfileRestorer
                restorer.repository.reset()
            }
            else -> {
                val repository = target as ApplicationsRepository
                repository.cacheDao.replaceAll(repository.inputPort.deviceStatus.getAllApplications())
            }
        }
    }
}
