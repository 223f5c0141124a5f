/*
 * Asks the Knox store whether the APN with the given id is active.
 */
package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable

class PreferredApnCallable(private val useCase: ApnUseCase, private val entryId: Long) : Callable<Boolean> {
    override fun call(): Boolean {
        return useCase.knoxApi.getApnStore().isApnActive(entryId)
    }
}
