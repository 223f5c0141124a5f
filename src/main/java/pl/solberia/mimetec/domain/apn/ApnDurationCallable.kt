/*
 * Deletes the APN with the given id from the Knox APN store and returns the store's result.
 */
package pl.solberia.mimetec.domain.apn

import java.util.concurrent.Callable

class ApnDurationCallable(
    val caller: ApnRepository,
    val id: Long
) : Callable<Any> {
    override fun call(): Any {
        return caller.knoxApi.getApnStore().deleteApn(
            id
        )
    }
}
