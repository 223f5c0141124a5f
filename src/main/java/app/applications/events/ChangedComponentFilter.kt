package app.applications.events

import io.reactivex.rxjava3.functions.Predicate

// Passes only packages listed among the changed components of the broadcast.
class ChangedComponentFilter(val packages: Array<String>?) : Predicate<String> {
    /**
     * A missing component list rejects every package instead of passing it.
     */
    override fun test(t: String) = packages?.contains(t) ?: false
}
