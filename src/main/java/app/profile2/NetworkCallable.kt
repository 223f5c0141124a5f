/*
 * Returns the network API's cell data each time it is called.
 */
package app.profile2

import java.util.concurrent.Callable

class NetworkCallable(val owner: ConnectivityProfileManager) : Callable<Any> {
    override fun call(): Any = owner.networkApi.cellData
}
