/*
 * Stores the profile-to-entry mapping once the result is emitted.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Consumer
import apn.profile.ApnProfileDto

class ApnSaveOnSuccessConsumer(private val entryId: Long, private val request: ApnProfileDto, private val useCase: ApnUseCase) : Consumer<ApnProfileResult> {
    override fun accept(t: ApnProfileResult) {
        // Runs once for each successful result, including results that come from mapped errors.
        useCase.databasePort.cache.setTimestamp(request.profileId, entryId)
    }
}
