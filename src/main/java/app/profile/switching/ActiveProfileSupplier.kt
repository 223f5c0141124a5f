package app.profile.switching

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Supplier as q_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent as c_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2

/**
 * Switches the active profile to [profileId] unless it already is the current one,
 * and reports errors to the callback of the [ProfileSwitchHandler]'s input port.
 */
class ActiveProfileSupplier(
    private val owner: ProfileSwitchHandler,
    private val profileId: String
) : q_2<a_2> {

    override fun get(): a_2 {
        // Plain string equality; if the profile is already current, settings are left untouched.
        return when (owner.inputPort.statusModel.getChecksum() != profileId) {
            // Failures go to ReportProfileErrorConsumer, tagged with this profileId.
            true -> c_2(
                owner.inputPort.settingsModel.deleteProfile(profileId)
                    .doOnComplete { owner.inputPort.statusModel.saveChecksum(profileId) },
                ReportProfileErrorConsumer(owner, profileId)
            )

            false -> d_2.INSTANCE
        }
    }
}
