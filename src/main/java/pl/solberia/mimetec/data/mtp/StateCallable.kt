/*
 * When called, type 0 returns the name of the sender's calendarApi, and any other type returns the
 * APN list from the knoxApi's APN store.
 */
package pl.solberia.mimetec.data.mtp

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.apn.ApnUseCase

internal class StateCallable(val type: Int, val t: Any) : Callable<Any> {

    override fun call(): Any {
        return when (type) {
            0 -> (t as HttpMtpSender).calendarApi.name
            else -> (t as ApnUseCase).knoxApi.getApnStore().getApns()
        }
    }

}
