package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Action
import apn.profile.ApnProfileDto

class ApnSetupRunnable(
    val caller: ApnApplyDependencies,
    val data: ApnProfileDto,
    val priority: Int
) : Action {
    override fun run() {
        // Saves the value passed as priority under profileId. ApnAddMapper passes the id returned
        // by add.
        caller.databasePort.cache.setTimestamp(
            data.profileId,
            priority.toLong()
        )
    }
}
