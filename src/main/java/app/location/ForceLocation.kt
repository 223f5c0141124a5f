package app.location

import io.reactivex.rxjava3.core.Completable

interface ForceLocation {
    /**
     * Implementations receive both the profile and the originating call data.
     */
    fun execute(data: LocationCallDataHolder): Completable
}
