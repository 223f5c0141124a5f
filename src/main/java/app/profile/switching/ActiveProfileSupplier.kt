package app.profile.switching

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

/**
 * Switches the active profile to [profileId] unless it already is the current one,
 * and reports errors to the callback of the [ProfileSwitchHandler]'s input port.
 */
class ActiveProfileSupplier(
    private val owner: ProfileSwitchHandler,
    private val profileId: String
) : Supplier<Completable> {

    override fun get(): Completable {
        // Plain string equality; if the profile is already current, settings are left untouched.
        return when (owner.inputPort.statusModel.getChecksum() != profileId) {
            // Failures go to ReportProfileErrorConsumer, tagged with this profileId.
            true -> CompletableDoOnEvent(
                owner.inputPort.settingsModel.deleteProfile(profileId)
                    .doOnComplete { owner.inputPort.statusModel.saveChecksum(profileId) },
                ReportProfileErrorConsumer(owner, profileId)
            )

            false -> CompletableEmpty.INSTANCE
        }
    }
}
