/*
 * Casts each emitted value to ConnectivityData and delegates to the manager's
 * onConnectivityChanged; a value of another type ends the stream with a ClassCastException error.
 */
package app.profile2

import app.connectivity4.ConnectivityData
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ConnectivityMapper(val owner: ConnectivityProfileManager) : Function<Any, CompletableSource> {
    override fun apply(it: Any): CompletableSource {
        return owner.onConnectivityChanged(it as ConnectivityData)
    }
}
