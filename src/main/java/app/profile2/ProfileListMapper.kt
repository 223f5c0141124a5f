/*
 * Casts the emitted value to a list of NetworkData and returns the repository's saveCountryCodes
 * Completable; the cast is unchecked, so element types are not verified here.
 */
package app.profile2

import app.connectivity3.NetworkData
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ProfileListMapper(val owner: ConnectivityProfileManager) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource {
        @Suppress("UNCHECKED_CAST")
        return owner.repo.saveCountryCodes(t as List<NetworkData>)
    }
}
