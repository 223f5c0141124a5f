/*
 * Reads connectivity data from the repository; a null result makes MaybeFromCallable complete
 * empty.
 */
package app.profile2

import java.util.concurrent.Callable

class NetworkStatusCallable(val owner: ConnectivityProfileManager) : Callable<Any?> {
    override fun call(): Any? {
        return owner.repo.getConnectivityData()
    }
}
