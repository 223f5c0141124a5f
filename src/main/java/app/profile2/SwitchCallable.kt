/*
 * Returns a value chosen by kind. Kind 0 reads cell data from a ConnectivityProfileManager
 * payload, and any other kind returns the payload cast to a String, throwing ClassCastException if
 * it is not one.
 */
package app.profile2

import java.util.concurrent.Callable

class SwitchCallable(val kind: Int, val payload: Any) : Callable<Any> {
    override fun call(): Any {
        return when (kind) {
            0 -> {
                val owner = payload as ConnectivityProfileManager
                owner.networkApi.cellData
            }

            else -> payload as String
        }
    }
}
