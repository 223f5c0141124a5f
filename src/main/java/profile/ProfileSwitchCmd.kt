package profile

import app.profile.switching.ProfileSwitchHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Hands the Azure device id to the server once: the id last sent is kept in the status store, and
 * an id equal to it completes without a request.
 */
class ProfileSwitchCmd(
    private val repository: ProfileSwitchHandler,
    private val deviceId: String,
) : Supplier<Completable> {
    override fun get(): Completable {
        val inputPort = repository.inputPort
        return if (deviceId == inputPort.statusModel.getChecksum()) {
            Completable.complete()
        } else {
            inputPort.settingsModel.deleteProfile(deviceId)
                .doOnComplete { inputPort.statusModel.saveChecksum(deviceId) }
        }
    }
}
