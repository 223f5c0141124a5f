/*
 * Action that calls ensureApiAvailable for one package on the holder's port; a declared
 * ApiNotAvailableException is thrown out of run to the caller.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException

class RemoveAppAction(
    private val holder: ApplicationsPortHolder,
    private val packageName: String
) : Action {
    @Throws(ApiNotAvailableException::class)
    override fun run() {
        holder.applicationsPort.ensureApiAvailable(packageName)
    }
}
