/*
 * Records which device APN entry belongs to a profile.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Action
import app.knox.KnoxApnSettings
import apn.profile.ApnProfileDto

class ApnSaveAction(
    private val useCase: ApnUseCase,
    private val request: ApnProfileDto,
    private val entry: KnoxApnSettings
) : Action {
    override fun run() {
        // Stores entry.id under request.profileId in the cache.
        useCase.databasePort.cache.setTimestamp(request.profileId, entry.id)
    }
}
