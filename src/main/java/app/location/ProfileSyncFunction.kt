package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable

class ProfileSyncFunction(private val owner: LocationUseCase, private val request: LocationCallData) :
    Function<LocationProfileDto, CompletableSource> {
    /**
     * The casts hold because kind 0 returns the given profile unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: LocationProfileDto): CompletableSource {
        // Both branches run even if one fails, and errors are reported after both finish; a branch
        // is skipped when its filter rejects the profile.
        return Completable.mergeArrayDelayError(
            Maybe.fromCallable(ProfileStatusCallable(0, it) as Callable<LocationProfileDto>)
                .filter(HasLocationPredicate.instance)
                .filter(NotConnectedPredicate(owner))
                .flatMapCompletable(ForceLocationFunction(owner, it, request)),

            Maybe.fromCallable(StatusCallable(0, it) as Callable<LocationProfileDto>)
                .filter(IsActivePredicate.instance)
                .flatMapCompletable(LocationSyncFunction(owner, it, request))
        )
    }
}
